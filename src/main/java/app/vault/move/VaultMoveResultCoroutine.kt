/*
 * Hands a finished move result straight to the given suspend callback.
 */
package app.vault.move

import com.bramerel.hidden.gallery.vo.VaultMoveVO

suspend fun VaultMoveResultCoroutine(result: VaultMoveVO, info: suspend (VaultMoveVO) -> Unit){
    info(result)
}
