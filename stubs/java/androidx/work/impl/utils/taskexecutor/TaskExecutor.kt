// Stand-in for WorkManager's TaskExecutor (androidx.work.impl.utils.taskexecutor; not served here): only
// the main-thread executor, which the first commit's WorkRunnerCoroutine (kind 2) reads.
package androidx.work.impl.utils.taskexecutor

import java.util.concurrent.Executor

interface TaskExecutor {
    val mainThreadExecutor: Executor
}
