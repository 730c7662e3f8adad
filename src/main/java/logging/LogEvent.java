package logging;

/**
 * One log event handed to LogCallback.onLogEvent (and to ExtractorProvider.onChange). The callers
 * read nothing from it, so it has no members.
 */
public final class LogEvent {
}
