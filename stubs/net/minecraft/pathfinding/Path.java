// Stand-in for Minecraft 1.12.2's Path: the cells from the start, and how far along them the entity is; see README.
package net.minecraft.pathfinding;

import java.util.List;

public class Path {
    private final List<PathPoint> field_75884_a; // points
    private int field_75882_b; // currentPathIndex

    public Path(List<PathPoint> points) {
        field_75884_a = points;
    }

    public PathPoint func_75870_c() { return field_75884_a.isEmpty() ? null : field_75884_a.get(field_75884_a.size() - 1); } // getFinalPathPoint()

    public boolean func_75879_b() { return field_75882_b >= field_75884_a.size(); } // isFinished()

    public PathPoint func_75877_a(int index) { return field_75884_a.get(index); } // getPathPointFromIndex()

    public int func_75873_e() { return field_75882_b; } // getCurrentPathIndex()

    public void func_75872_c(int index) { field_75882_b = index; } // setCurrentPathIndex()
}
