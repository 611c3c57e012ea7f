/*
 * Declares ExtraScreenB as an ApiResult2 subclass with no members of its own.
 */
package app.ui.extras

import api.model.ApiResult2

class ExtraScreenB: ApiResult2()
