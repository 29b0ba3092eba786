package ir.dorravo.internal;

/**
 * The companion object of EngineFlavor (EngineFlavor.Companion). It has no members: EngineRegistry
 * finds a flavor by its name through EngineFlavor.values() itself.
 */
public final class EngineFlavorCompanion {
}
