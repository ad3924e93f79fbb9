// Stand-in for Forge 47.
package net.minecraftforge.registries;


/**
 * Carries only registry.
 */
public class RegisterEvent {
    final IForgeRegistry registry;

    public RegisterEvent(IForgeRegistry<?> registry) { this.registry = registry; }
}
