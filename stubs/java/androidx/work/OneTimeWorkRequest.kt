// Stand-in for AndroidX WorkManager's OneTimeWorkRequestBuilder (not served here), the Kotlin
// top-level function in class androidx.work.OneTimeWorkRequestKt.
package androidx.work

inline fun <reified W : ListenableWorker> OneTimeWorkRequestBuilder(): OneTimeWorkRequest.Builder =
    OneTimeWorkRequest.Builder(W::class.java)
