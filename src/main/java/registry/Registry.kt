package registry

/** The app's registry of entries; App.onCreate adds one entry per start. */
class Registry {
    val entries = mutableListOf<RegistryEntry>()

    companion object {
        val shared = Registry()
    }
}

class RegistryEntry
