// Host stand-in.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(false);
	public static final Material field_151576_e = new Material(true);
	public final boolean solid;
	public Material(boolean solid) { this.solid = solid; }
}
