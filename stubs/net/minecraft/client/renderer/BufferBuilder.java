// Stand-in for Minecraft 1.12.2, which no registry serves: only what the mod calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

/** Keeps the mode and the vertices (x, y, z, u, v, normal x, y, z) since the last begin. */
public class BufferBuilder {
    public int mode;
    public final List<double[]> vertices = new ArrayList<>();
    private final double[] vertex = new double[8];

    public void func_181668_a(int mode, VertexFormat format) {
        this.mode = mode;
        vertices.clear();
    }

    public BufferBuilder func_181662_b(double x, double y, double z) {
        return put(0, x, y, z);
    }

    public BufferBuilder func_187315_a(double u, double v) {
        return put(3, u, v);
    }

    public BufferBuilder func_181663_c(float x, float y, float z) {
        return put(5, x, y, z);
    }

    public void func_181675_d() {
        vertices.add(vertex.clone());
    }

    private BufferBuilder put(int at, double... values) {
        System.arraycopy(values, 0, vertex, at, values.length);
        return this;
    }
}
