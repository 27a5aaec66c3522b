/*
 * Pins down Area3d's list semantics. A box from two corners holds every block between them
 * whatever the corner order. add appends only positions not already present, while subtract
 * removes one occurrence per given position. Containment treats an empty area as contained.
 */
package ru.quanorel.hardcoremonsters.misc.area;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

import net.minecraft.util.math.BlockPos;

class Area3dTest {
    private final BlockPos a = new BlockPos(0, 0, 0), b = new BlockPos(2, 1, 0), c = new BlockPos(5, 5, 5);

    @Test
    void cornersInAnyOrderGiveTheSameBox() {
        Area3d area = new Area3d(a, b, null);
        // Corners (0,0,0) and (2,1,0) span 3 by 2 by 1, that is 6 blocks.
        assertEquals(6, area.getBlocksCount());
        // Compared as sets, so only which blocks appear matters, not the order of the list.
        assertEquals(new HashSet<>(area.getBlockPosList()), new HashSet<>(new Area3d(b, a, null).getBlockPosList()));
        assertEquals(new HashSet<>(area.getBlockPosList()), new HashSet<>(new Area3d(new BlockPos(0, 1, 0), new BlockPos(2, 0, 0), null).getBlockPosList()));
    }

    @Test
    void addSkipsPositionsPresentAndSubtractRemovesOneOccurrence() {
        Area3d area = new Area3d(new ArrayList<>(Arrays.asList(a, a, b)), null);
        area.add(new Area3d(Arrays.asList(b, c), null));
        // The duplicate a stays, since add only checks incoming positions; b is already present
        // and skipped, and c is appended.
        assertEquals(Arrays.asList(a, a, b, c), area.getBlockPosList());
        area.subtract(new Area3d(Arrays.asList(a, c), null));
        // One a and the c are removed, leaving a, b in their order.
        assertEquals(Arrays.asList(a, b), area.getBlockPosList());
    }

    @Test
    void emptyAreaCountsAsContained() {
        Area3d area = new Area3d(a, b, null);
        assertTrue(area.containsArea3d(new Area3d(new ArrayList<>(), null)));
        assertTrue(area.containsArea3d(new Area3d(Arrays.asList(b), null)));
        // The single position c at (5,5,5) lies outside the box, which makes the whole area not
        // contained.
        assertFalse(area.containsArea3d(new Area3d(Arrays.asList(b, c), null)));
    }
}
