/*
 * Bundles a folder's entries with a nullable title and a flag.
 */
package data.model.storage

data class FolderContents(
   val entries: List<Any>,
   val title: String?,
   val flag: Boolean
)
