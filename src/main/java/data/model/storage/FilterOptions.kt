/*
 * -1, empty strings and an empty list are the defaults for fields not given.
 */
package data.model.storage

data class FilterOptions(
    val type:Int = -1,
    val label:String = "",
    val enabled:Boolean = false,
    val position:Int = -1,
    val count:Int = -1,
    val limit:Int = -1,
    val items:  ArrayList<Any> = arrayListOf()
)
