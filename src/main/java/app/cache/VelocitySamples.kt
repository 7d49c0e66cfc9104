package app.cache

/** The newest positions of a pointer along one axis, as (time, value) samples in a ring of 20. */
class VelocitySamples {
    val samples = arrayOfNulls<Sample>(20)
    var count = 0

    fun add(value: Float, time: Long) {
        // The slot is count mod 20, so the 21st sample overwrites the first. count keeps the total
        // number added.
        samples[count % samples.size] = Sample(time, value)
        count++
    }

    class Sample(val time: Long, val value: Float)
}
