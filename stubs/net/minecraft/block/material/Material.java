// Stand-in for Minecraft.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(false);
    public static final Material field_151576_e = new Material(true);

    private final boolean solid;

    private Material(boolean solid) { this.solid = solid; }
    public boolean func_76230_c() { return solid; }
}
