// Stand-in for Forge 47.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.*;

public class LazyOptional<T> {
    private final Supplier<T> supplier;
    private boolean valid = true;

    private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }
    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }
    public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
    /**
     * Calls the supplier each time; Forge resolves once and caches the value.
     */
    public Optional<T> resolve() { return valid && supplier != null ? Optional.of(supplier.get()) : Optional.empty(); }
    public void ifPresent(Consumer<? super T> consumer) { resolve().ifPresent(consumer); }
    public void invalidate() { valid = false; }
}
