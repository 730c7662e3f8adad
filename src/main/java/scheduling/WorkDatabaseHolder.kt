package scheduling

import androidx.work.impl.WorkDatabase

/**
 * Hands out ids kept in WorkManager's preference table; AudioLoader (kind 1) reads and bumps the
 * next alarm id through it.
 */
class WorkDatabaseHolder(val workDatabase: WorkDatabase)
