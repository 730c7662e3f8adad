/*
 * Loads all settings-DAO directory records for the vault picker and stores a new ArrayList copy in
 * the caller's ObjectRef.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.VaultSelectActivity
import kotlin.jvm.internal.Ref

/**
 * 加载保险库目录协程
 *
 * 读取 getSettingsDao().getAll() 的全部记录，复制成 ArrayList 后写入传入的 ObjectRef。
 */
internal suspend fun vaultSelectLoad(result: Ref.ObjectRef<ArrayList<Any?>>, activity: VaultSelectActivity) {
    result.element = ArrayList(MediaUtils.getSettingsDao(activity).getAll())
}
