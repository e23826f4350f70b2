// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public interface EntityGetter {
    List<Entity> m_6249_(@Nullable Entity except, AABB area, Predicate<? super Entity> predicate);

    default <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> predicate) {
        return m_6249_(null, area, e -> type.isInstance(e) && predicate.test(type.cast(e))).stream().map(type::cast).toList();
    }
    /**
     * This keeps spectators, while the host's version leaves them out.
     */
    default <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) { return m_6443_(type, area, e -> true); }
}
