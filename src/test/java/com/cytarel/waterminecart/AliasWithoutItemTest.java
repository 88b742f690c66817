/*
 * Loads the mod on the server side with Loader.load's extra false argument and checks the case
 * where the item never exists. ModItems.WATER_MINECART stays null, stderr reports the failed item
 * alias, and the bare name water_minecart finds no item, yet that name still resolves to the
 * entity class.
 */
package com.cytarel.waterminecart;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import com.cytarel.waterminecart.common.EntityWaterMinecart;
import com.cytarel.waterminecart.common.ModItems;

import org.junit.Test;

import net.minecraft.entity.EntityList;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/** J10's failure branch: the item was never registered. */
public class AliasWithoutItemTest {
    @Test
    public void entityAliasStandsWhenItemAliasFails() throws Exception {
        // Stderr is swapped for a buffer during the load so the alias error can be matched; the
        // finally block restores it even when the load throws.
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream stderr = System.err;
        System.setErr(new PrintStream(err, true));
        try {
            Loader.load(WaterMinecartMod.class, Side.SERVER, false);
        } finally {
            System.setErr(stderr);
        }
        assertNull(ModItems.WATER_MINECART);
        assertTrue(err.toString().contains("Cannot register item alias"));
        assertNull(Item.REGISTRY.getValue(new ResourceLocation("water_minecart")));
        assertSame(EntityWaterMinecart.class, EntityList.getClass(new ResourceLocation("water_minecart")));
    }
}
