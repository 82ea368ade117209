/* Thin replacement for kotlin's generateSequence(seed, next) as a class, handing on to it. */
package unnamed

class Mapper(seed: Function0<Any?>, next: Function1<Any?, Any?>) : Sequence<Any?> by generateSequence(seed, next)
