package app.di

import javax.inject.Scope

/**
 * One instance for the whole app: what the modules provide under it is made once.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
