package ui.focus

/**
 * The focus settings that focusStateLocal provides; the default holds none.
 */
class FocusStateConfig
