package app.api2

import ix.t_2
import kx.a_2
import kx.o_2
import kx.x_2
import okhttp3.ResponseBody

/**
 * Age verification for the current user; the flag and the field map are passed as separate
 * arguments.
 */
interface AgeVerificationApi {
    @o_2("v4/users/me/age-verification/")
    suspend fun submitAgeVerification(@x_2 ageVerifyFlag: Boolean?, @a_2 fields: HashMap<String, Any>): t_2<ResponseBody>
}
