package app.main

import javax.inject.Inject

/**
 * What MainActivity is handed besides its named managers; it carries no state of its own.
 */
class MainActivityDependency @Inject constructor()
