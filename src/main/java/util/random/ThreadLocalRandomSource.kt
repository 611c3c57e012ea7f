/*
 * Supplies random values from the calling thread's ThreadLocalRandom, fetched fresh on every call
 * rather than kept in a field.
 */
package util.random

import randombase.JavaRandomWrapper
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : JavaRandomWrapper(){
    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }

    override fun javaRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
