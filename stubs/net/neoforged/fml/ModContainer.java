// Stand-in for NeoForge's ModContainer: only handed to the mod.
package net.neoforged.fml;

public class ModContainer {
}
