// Stand-in for NeoForge's IPayloadContext: only named as a type.
package net.neoforged.neoforge.network.handling;

public interface IPayloadContext {
}
