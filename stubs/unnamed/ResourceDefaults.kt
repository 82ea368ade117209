// Stand-ins for unidentified library defaults that ResourceProvider and ResourceValueProvider return and no code reads:
// NoopValue, ModuleSpec, ModuleDefaults, EmptyModule, PlainStore, MapStore, SlotCounter, DefaultConfig, NoneValue,
// ConfigSource, EmptyDefault.
package unnamed

object NoopValue

interface ModuleSpec

object ModuleDefaults : ModuleSpec

object EmptyModule

class PlainStore

class MapStore(@JvmField val map: LinkedHashMap<Any?, Any?>)

class SlotCounter(@JvmField val count: Int)

class DefaultConfig

object NoneValue

class ConfigSource

object EmptyDefault
