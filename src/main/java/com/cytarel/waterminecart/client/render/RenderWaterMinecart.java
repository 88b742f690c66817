/*
 * Draws EntityWaterMinecart with the shared minecart model and the vanilla minecart texture, then
 * adds a flat square textured with the water_still sprite. Position, yaw and the shake angle are
 * applied once at the outer level. The model and the square each get their own nested level, so
 * the model's offset and half-turns never reach the square.
 */
package com.cytarel.waterminecart.client.render;

import com.cytarel.waterminecart.common.EntityWaterMinecart;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelMinecart;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderMinecart;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderWaterMinecart extends RenderMinecart<EntityWaterMinecart> {

    private static final ResourceLocation MINECART_TEXTURE = new ResourceLocation("minecraft", "textures/entity/minecart.png");
    private static final String WATER_SPRITE = "minecraft:blocks/water_still";


    private final ModelMinecart model = new ModelMinecart();

    // Параметр, который регулирует вертикальное смещение модели каравки
    private static final float MODEL_Y_OFFSET = 0.3125F;

    public RenderWaterMinecart(RenderManager renderManagerIn) {
        super(renderManagerIn);
    }

    // как рендерится карвка
    @Override
    public void func_76986_a(
        EntityWaterMinecart entity,
        double x, double y, double z,
        float yaw,
        float partialTicks) {
        // This is the outermost of three nested func_179094_E levels, and the three func_179121_F
        // calls close them innermost first.
        GlStateManager.func_179094_E();

        // Регулируем точку отрисовки по Y
        GlStateManager.func_179109_b((float)x, (float)(y + 0.0625D), (float)z);

        // Компенсируем градус поворота
        float interpYaw = entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks;
        interpYaw = MathHelper.func_76142_g(interpYaw);
        // This is a linear blend from field_70126_B toward field_70177_z by partialTicks: 10 and
        // 30 at 0.5 give 20, and 180 minus the func_76142_g result is the angle passed.
        GlStateManager.func_179114_b(180.0F - interpYaw, 0.0F, 1.0F, 0.0F);

        // анимация, как у ванильных вагонеток
        float rollingAmplitude = entity.func_70496_j() - partialTicks;
        float damage = entity.func_70491_i() - partialTicks;
        if (damage < 0.0F) {
            damage = 0.0F;
        }
        // Skipped once rollingAmplitude reaches 0. With func_70496_j 3, func_70491_i 10.5,
        // partialTicks 0.5 and func_70493_k 1, amplitude is 2.5 and damage is 10, giving
        // func_76126_a(2.5)*2.5*10/10*1; a damage value clamped to 0 makes the angle 0.
        if (rollingAmplitude > 0.0F) {
            float rollAngle = MathHelper.func_76126_a(rollingAmplitude) * rollingAmplitude * damage / 10.0F * entity.func_70493_k();
            GlStateManager.func_179114_b(rollAngle, 1.0F, 0.0F, 0.0F);
        }

        // Рисуем карвку
        GlStateManager.func_179094_E();
        // Применяем вертикальное смещение
        GlStateManager.func_179109_b(0.0F, MODEL_Y_OFFSET, 0.0F);
        // что бы модель была корректно развернута
        GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(180.0F, 1.0F, 0.0F, 0.0F);

        this.func_180548_c(entity);

        // Рисуем модель
        float scale = 0.0625F; // 1/16
        this.model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, scale);
        GlStateManager.func_179121_F(); // pop модельной трансформации

        // Рисуем внутреннюю поверхность воды
        GlStateManager.func_179094_E();

        // The sprite's u/v bounds lie in a TextureMap atlas, so TextureMap.field_110575_b replaces
        // MINECART_TEXTURE before the square is drawn.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(TextureMap.field_110575_b);
        TextureAtlasSprite sprite = Minecraft.func_71410_x().func_147117_R().func_110572_b(WATER_SPRITE);

        // A half-width of 0.497 makes a 0.994-wide square centred on the cart, at 0.3125 + 0.1875
        // = 0.5 in the outer frame, because the model's transforms were discarded with its level.
        float size = 0.497F;
        float yLevel = MODEL_Y_OFFSET + 0.1875F; // базовый ориентир на "уровень пола вагонетки"

        float u1 = sprite.func_94209_e();
        float v1 = sprite.func_94206_g();
        float u2 = sprite.func_94212_f();
        float v2 = sprite.func_94210_h();

        Tessellator tess = Tessellator.func_178181_a();
        BufferBuilder buf = tess.func_178180_c();
        // Corners run (-x,+z), (+x,+z), (+x,-z), (-x,-z), each with (0,1,0) after its UV; u goes
        // u1 to u2 along x and v goes from v2 at +z to v1 at -z.
        buf.func_181668_a(7, DefaultVertexFormats.field_181710_j);
        buf.func_181662_b(-size, yLevel, size).func_187315_a(u1, v2).func_181663_c(0, 1, 0).func_181675_d();
        buf.func_181662_b( size, yLevel, size).func_187315_a(u2, v2).func_181663_c(0, 1, 0).func_181675_d();
        buf.func_181662_b( size, yLevel, -size).func_187315_a(u2, v1).func_181663_c(0, 1, 0).func_181675_d();
        buf.func_181662_b(-size, yLevel, -size).func_187315_a(u1, v1).func_181663_c(0, 1, 0).func_181675_d();
        tess.func_78381_a();

        GlStateManager.func_179121_F();

        GlStateManager.func_179121_F();
    }


    // Метод, возвращающий ресурс текстуры для нашей вагонетки.
    @Override
    protected ResourceLocation func_110775_a(EntityWaterMinecart entity) {
        // Returned for every cart regardless of entity; the water look comes only from the
        // separate square.
        return MINECART_TEXTURE;
    }
}
