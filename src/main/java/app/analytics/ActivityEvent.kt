package app.analytics

/** State of the similar-photo scan ([SimilarImageGrouper.scanFlowState]): idle, a group found, or done. */
abstract class ActivityEvent

class ActivityEventIdle : ActivityEvent()

/** The scan is done; [path] is the first scanned image, shown on the clean-up card. */
class ActivityEventReady(val path: String?) : ActivityEvent()
