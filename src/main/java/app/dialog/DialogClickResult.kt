/*
 * Holds an immutable pair of a DialogClickEnum action and a dismiss flag.
 */
package app.dialog

import com.bramerel.hidden.gallery.activities.DialogClickEnum

public class DialogClickResult(public val action: DialogClickEnum, public val dismiss: Boolean)
