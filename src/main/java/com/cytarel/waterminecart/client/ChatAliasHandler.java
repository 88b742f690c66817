/*
 * Rewrites outgoing client chat that starts with a slash, replacing a standalone water_minecart
 * token with waterminecart:water_minecart.
 */
package com.cytarel.waterminecart.client;

import com.cytarel.waterminecart.WaterMinecartMod;

import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = WaterMinecartMod.MODID, value = Side.CLIENT)
@SideOnly(Side.CLIENT)
public class ChatAliasHandler {

    @SubscribeEvent
    public static void onClientChat(ClientChatEvent event) {
        String msg = event.getMessage();
        if (msg == null || msg.isEmpty()) return;
        if (!msg.startsWith("/")) return;

        // A slash, whitespace or the start must come before the token and whitespace or the end
        // after it, so "/summon water_minecart ~ ~ ~" changes while "waterminecart:water_minecart"
        // and "water_minecart_2" do not.
        String replaced = msg.replaceAll("(?<=^|\\s|/)water_minecart(?=\\s|$)", "waterminecart:water_minecart");
        if (!replaced.equals(msg)) {
            event.setMessage(replaced);
        }
    }
}
