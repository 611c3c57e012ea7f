package app.config3

import nf.a_2
import sf.j_2
import sf.o_2

fun a_2.getRemoteConfig(): j_2 = j_2.j()

/**
 * Runs init on a new o_2.b_2 and returns its c() result.
 */
fun buildSettings(init: o_2.b_2.() -> Unit): o_2 {
    val builder = o_2.b_2()
    builder.init()
    return builder.c()
}
