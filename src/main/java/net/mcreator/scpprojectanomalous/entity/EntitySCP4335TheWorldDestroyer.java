/*
 * Registers a hostile mob and its client renderer, and drives the mob's growth through ten levels.
 * The server-side per-tick update pulls dropped items and living entities toward the mob and
 * deletes nearby blocks one at a time. Each item or block consumed raises a counter, and when the
 * counter reaches the current level's threshold the level goes up. The level is stored in a synced
 * data parameter, so the client renderer reads the same value to scale the model. Standing in
 * water lowers the level and pauses all consumption.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP4335TheWorldDestroyer extends ElementsScpProjectAnomalousMod.ModElement {

    public static final int ENTITYID = 71;
    public static final int ENTITYID_RANGED = 72;

    public EntitySCP4335TheWorldDestroyer(ElementsScpProjectAnomalousMod instance) {
        super(instance, 97);
    }

    @Override
    public void initElements() {
        // The entry is built lazily through a supplier. Its tracker settings are a range of 128,
        // an update frequency of 3 and velocity updates turned on.
        elements.entities.add(() -> EntityEntryBuilder.create()
                .entity(EntityCustom.class)
                .id(new ResourceLocation("scp_project_anomalous", "scp_4335_the_world_destroyer"), ENTITYID)
                .name("scp_4335_the_world_destroyer")
                .tracker(128, 3, true)
                .egg(-0x1000000, -256)
                .build());
    }

    private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
        Iterator<Biome> itr = in.iterator();
        ArrayList<Biome> ls = new ArrayList<>();
        while (itr.hasNext())
            ls.add(itr.next());
        return ls.toArray(new Biome[ls.size()]);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Client-only setup, since preInit is marked for the client side; the lambda builds one
        // renderer per render manager.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
            RenderLiving<EntityCustom> render = new RenderLiving<EntityCustom>(renderManager, new ModelCustomModel(), 0.5f) {
                @Override
                protected ResourceLocation func_110775_a(EntityCustom entity) {
                    return new ResourceLocation("scp_project_anomalous:textures/scp-4335.png");
                }

                @Override
                protected void func_77041_b(EntityCustom entity, float partialTickTime) {
                    int level = entity.getSCPLevel();
                    // The scale grows linearly with level, so level 1 gives 1.35 and level 10
                    // gives 4.5. It applies on all three axes before the model is drawn.
                    float scale = 1.0f + (level * 0.35f);
                    GlStateManager.func_179152_a(scale, scale, scale);
                }
            };
            // The glowing-eyes layer draws a second pass over the base model, using the same
            // renderer's model and entity state.
            render.func_177094_a(new LayerGlowEyes(render));
            return render;
        });
    }

    @SideOnly(Side.CLIENT)
    public static class LayerGlowEyes implements LayerRenderer<EntityCustom> {

        private static final ResourceLocation EYES_TEXTURE = new ResourceLocation("scp_project_anomalous:textures/glowingeyes.png");
        /**
         * The parent renderer, kept so the layer can bind its texture, reach its main model and
         * reset its lightmap.
         */
        private final RenderLiving<EntityCustom> scpRenderer;

        public LayerGlowEyes(RenderLiving<EntityCustom> scpRendererIn) {
            this.scpRenderer = scpRendererIn;
        }

        @Override
        public void func_177141_a(EntityCustom entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
                                  float netHeadYaw, float headPitch, float scale) {

            // Binds the eye texture and switches to additive blending with ONE/ONE and the alpha
            // test off, so dark texels add nothing and bright ones brighten the pixel beneath.
            // Depth writes are turned off when the entity is invisible.
            scpRenderer.func_110776_a(EYES_TEXTURE);
            GlStateManager.func_179147_l();
            GlStateManager.func_179118_c();
            GlStateManager.func_187401_a(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
            GlStateManager.func_179132_a(!entitylivingbaseIn.func_82150_aj());

            // Full brightness so the eyes glow in the dark
            int i = 61680;
            // Splits the packed value into its low and high 16-bit halves; for 61680 that gives
            // 61680 and 0.
            int j = i % 65536;
            int k = i / 65536;
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, j, k);
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

            this.scpRenderer.func_177087_b().func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

            // Restores the entity's own packed brightness once the eyes are drawn, so later layers
            // are not full-bright. The blend is turned off and the alpha test turned back on at
            // the end, undoing the earlier switch.
            i = entitylivingbaseIn.func_70070_b();
            j = i % 65536;
            k = i / 65536;
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, j, k);

            this.scpRenderer.func_177105_a(entitylivingbaseIn);

            GlStateManager.func_179084_k();
            GlStateManager.func_179141_d();
        }

        @Override
        public boolean func_177142_b() {
            return false;
        }
    }

    /**
     * Server ticks run the whole growth loop, while client ticks only recompute the size and emit
     * portal particles.
     */
    public static class EntityCustom extends EntityMob {
        /**
         * Registered on the data manager, so a change on the server reaches the client, where the
         * renderer scales by it.
         */
        private static final DataParameter<Integer> SCP_LEVEL = EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187192_b);
        /**
         * Counts items and blocks consumed since the last level change. It is reset to 0 on every
         * level up or water-driven level down, and it is saved to NBT.
         */
        private int blocksDevoured = 0;
        /**
         * Counts ticks toward the next block deletion. It is not saved, so after a reload it
         * restarts from 0.
         */
        private int devourTimer = 0;

        public EntityCustom(World world) {
            super(world);
            // This initial size is replaced on the first tick, which sets 1.05 by 2.6 for level 1.
            this.func_70105_a(0.8f, 2.2f);
            this.field_70728_aV = 500;
            this.field_70178_ae = true;
            this.func_94061_f(false);
            this.func_110163_bv();
        }

        @Override
        protected void func_70088_a() {
            // The parameter must be registered here, before getSCPLevel or setSCPLevel is called,
            // since both look it up on the data manager.
            super.func_70088_a();
            this.field_70180_af.func_187214_a(SCP_LEVEL, 1); // ЭВОЛЮЦИИ: 1-10
        }

        public int getSCPLevel() { return this.field_70180_af.func_187225_a(SCP_LEVEL); }
        public void setSCPLevel(int level) { this.field_70180_af.func_187227_b(SCP_LEVEL, level); }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            // Movement tasks and the retaliation task go into two separate task lists; within each
            // list the lower number wins when tasks compete.
            this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
            this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.0D, false));
            this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8D));
            this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false));
            this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
        }

        @Override
        public EnumCreatureAttribute func_70668_bt() {
            return EnumCreatureAttribute.UNDEFINED;
        }

        @Override
        protected boolean func_70692_ba() { return false; }
        @Override
        protected Item func_146068_u() { return null; }

        public SoundEvent func_184639_G() {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
        }
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
        }
        public SoundEvent func_184615_bR() {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
        }
        @Override
        protected float func_70599_aP() { return 1.0f; }

        @Override
        public boolean func_184222_aU() { return false; }

        /**
         * Each base value is set only when that attribute exists on the entity, so a missing
         * attribute is skipped and not dereferenced.
         */
        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null) {
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15.0D);
            }
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) {
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.24D);
            }
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000.0D);
            }
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
                this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8.0D);
            }
        }

        /**
         * Saves the level and the devoured counter under their own keys; devourTimer is not
         * written.
         */
        @Override
        public void func_70014_b(NBTTagCompound compound) {
            super.func_70014_b(compound);
            compound.func_74768_a("SCP4335Level", this.getSCPLevel());
            compound.func_74768_a("DevouredBlocks", this.blocksDevoured);
        }

        /**
         * Reads back both keys written by the save method, in the same order.
         */
        @Override
        public void func_70037_a(NBTTagCompound compound) {
            super.func_70037_a(compound);
            this.setSCPLevel(compound.func_74762_e("SCP4335Level"));
            this.blocksDevoured = compound.func_74762_e("DevouredBlocks");
        }

        /**
         * Runs the size update on both sides and then, on the server only, works through a fixed
         * sequence: water decay, aura, enderman summons, the blocker check, item suction, creature
         * pulling and block deletion. A return at the water or blocker step skips every later
         * stage.
         */
        @Override
        public void func_70071_h_() {
            super.func_70071_h_();

            // The level is read once per tick. Every level-up check below compares against this
            // value and sets lvl + 1, so the level can rise by at most one step per tick, even
            // when several thresholds are crossed.
            int lvl = this.getSCPLevel();

            // ДИНАМИЧЕСКИЕ РАЗМЕРЫ
            float dynamicWidth = 0.8f + (lvl * 0.25f);
            // At level 1 the size is 1.05 wide by 2.6 tall; at level 10 it is 3.3 by 6.2.
            float dynamicHeight = 2.2f + (lvl * 0.4f);
            this.func_70105_a(dynamicWidth, dynamicHeight);

            // Everything after this line changes the world or spawns particles through
            // WorldServer, so client worlds stop here.
            if (this.field_70170_p == null || this.field_70170_p.field_72995_K || !(this.field_70170_p instanceof WorldServer))
                return;

            WorldServer ws = (WorldServer) this.field_70170_p;
            // The block at the mob's feet decides the water check, and its position is the center
            // for the blocker scan and the block scan.
            BlockPos cp = new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);

            // Если Моб в воде - пассивное уменьшение уровня
            boolean isInWater = this.field_70170_p.func_180495_p(cp).func_177230_c() == Blocks.field_150355_j ||
                    this.field_70170_p.func_180495_p(cp).func_177230_c() == Blocks.field_150358_i;

            if (isInWater) {
                // With the tick counter at a multiple of 40, the level drops by one, never below
                // 1, and the devoured counter is cleared. Level 5, for example, takes 160 ticks in
                // water to reach level 1.
                if (this.field_70173_aa % 40 == 0 && lvl > 1) {
                    setSCPLevel(lvl - 1);
                    this.blocksDevoured = 0;
                    this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187646_bt, SoundCategory.HOSTILE, 2.0f, 0.6f);
                }
                if (this.field_70173_aa % 4 == 0) {
                    ws.func_175739_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, 10, 0.5D, 0.5D, 0.5D, 0.01D, new int[0]);
                }
                // This return leaves the mob with no pulling, eating or summoning while it is in
                // water.
                return;
            }

            // Аура из дыма и драконьего дыхания
            if (this.field_70173_aa % 3 == 0) {
                // Particle count and spread scale with level; at level 3 the large smoke uses 24
                // particles spread 1.2, 1.8 and 1.2.
                ws.func_175739_a(EnumParticleTypes.SMOKE_LARGE, this.field_70165_t, this.field_70163_u + (this.field_70131_O / 2.0F), this.field_70161_v, 8 * lvl, 0.4D * lvl, 0.6D * lvl, 0.4D * lvl, 0.02D, new int[0]);
                ws.func_175739_a(EnumParticleTypes.DRAGON_BREATH, this.field_70165_t, this.field_70163_u + (this.field_70131_O / 2.0F), this.field_70161_v, 4 * lvl, 0.3D * lvl, 0.5D * lvl, 0.3D * lvl, 0.01D, new int[0]);
            }

            // РЕПРОДУКЦИЯ: Призыв Эндерменов
            if (this.field_70173_aa % 300 == 0) {
                // Every 300 ticks it counts endermen within 20 blocks of its bounding box. Only
                // when fewer than 4 are found does one spawn within ±3 blocks in x and z, at the
                // mob's own y.
                List<EntityEnderman> nearbyEndermen = this.field_70170_p.func_72872_a(EntityEnderman.class, this.func_174813_aQ().func_186662_g(20.0D));
                if (nearbyEndermen.size() < 4) {
                    EntityEnderman enderman = new EntityEnderman(this.field_70170_p);
                    double ex = this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 6.0D;
                    double ey = this.field_70163_u;
                    double ez = this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 6.0D;
                    enderman.func_70012_b(ex, ey, ez, this.field_70146_Z.nextFloat() * 360.0F, 0.0F);
                    this.field_70170_p.func_72838_d(enderman);
                    ws.func_175739_a(EnumParticleTypes.PORTAL, enderman.field_70165_t, enderman.field_70163_u + 1.0D, enderman.field_70161_v, 20, 0.2D, 0.5D, 0.2D, 0.02D, new int[0]);
                    this.field_70170_p.func_184148_a(null, enderman.field_70165_t, enderman.field_70163_u, enderman.field_70161_v, SoundEvents.field_187534_aX, SoundCategory.HOSTILE, 1.0f, 1.0f);
                }
            }

            // СПЕЦИАЛЬНЫЙ ЗАПРЕТ: SCP-106
            boolean blocked = false;
            // Scans a cube 101 blocks on a side, which is 1,030,301 block lookups every server
            // tick when no blocker is present. It matches the registry name "scp:blocker106" and
            // stops at the first hit.
            int rCheck = 50;
            loop:
            for (int x = -rCheck; x <= rCheck; x++) {
                for (int y = -rCheck; y <= rCheck; y++) {
                    for (int z = -rCheck; z <= rCheck; z++) {
                        IBlockState bs = this.field_70170_p.func_180495_p(cp.func_177982_a(x, y, z));
                        ResourceLocation rk = bs.func_177230_c().getRegistryName();
                        if (rk != null && rk.toString().equals("scp:blocker106")) {
                            blocked = true;
                            break loop;
                        }
                    }
                }
            }
            // A blocker anywhere in range halts suction, pulling and block deletion, but the aura
            // and enderman summons above still run.
            if (blocked) return;

            // --- БАЗОВЫЕ НАСТРОЙКИ ПОИСКА ---
            double grabR = 25.0D + (lvl * 4.0D);
            // The search box is the bounding box grown by 25 + 4 × level, so level 2 reaches 33
            // blocks.
            AxisAlignedBB box = this.func_174813_aQ().func_186662_g(grabR);

            int tickDelay = 10;
            // The branches below pair each level with a deletion interval and a threshold. Level 1
            // deletes every 10 ticks and needs 3 items; level 5 and above delete every tick and
            // need 120, so the 15 set here is always overwritten.
            int blocksRequiredForNextLevel = 15;

            // СЛОЖНОСТЬ растет с каждой стадией
            if (lvl == 1) { tickDelay = 10; blocksRequiredForNextLevel = 3; }
            else if (lvl == 2) { tickDelay = 5; blocksRequiredForNextLevel = 15; }
            else if (lvl == 3) { tickDelay = 3; blocksRequiredForNextLevel = 30; }
            else if (lvl == 4) { tickDelay = 2; blocksRequiredForNextLevel = 60; }
            else if (lvl >= 5) { tickDelay = 1; blocksRequiredForNextLevel = 120; }

            // 1. СОСАНИЕ ДРОПОВ
            List<EntityItem> droppedItems = this.field_70170_p.func_72872_a(EntityItem.class, box);
            // Items are pulled toward the mob's mid-height at a fixed 0.18 per tick along the unit
            // direction. Items within 0.1 get no push, which keeps the division by dist away from
            // zero.
            for (EntityItem item : droppedItems) {
                if (item != null && item.func_70089_S()) {
                    double dX = this.field_70165_t - item.field_70165_t;
                    double dY = this.field_70163_u + (this.field_70131_O / 2.0F) - item.field_70163_u;
                    double dZ = this.field_70161_v - item.field_70161_v;
                    double dist = Math.sqrt(dX * dX + dY * dY + dZ * dZ);

                    if (dist > 0.1D) {
                        double pullSpeed = 0.18D;
                        item.field_70159_w += (dX / dist) * pullSpeed;
                        item.field_70181_x += (dY / dist) * pullSpeed;
                        item.field_70179_y += (dZ / dist) * pullSpeed;
                    }

                    // The eat radius is 1.6 + 0.2 × level, 1.8 at level 1. An item inside it is
                    // removed and counts once toward the threshold, whatever its stack size.
                    if (dist < 1.6D + (lvl * 0.2D)) {
                        ws.func_175739_a(EnumParticleTypes.SMOKE_LARGE, item.field_70165_t, item.field_70163_u + 0.3D, item.field_70161_v, 8, 0.2D, 0.2D, 0.2D, 0.02D, new int[0]);
                        this.field_70170_p.func_184148_a(null, item.field_70165_t, item.field_70163_u, item.field_70161_v, SoundEvents.field_187646_bt, SoundCategory.HOSTILE, 0.8f, 1.4f);

                        item.func_70106_y();
                        blocksDevoured++;

                        // Проверка эволюции (максимум 10 уровень)
                        if (blocksDevoured >= blocksRequiredForNextLevel && lvl < 10) {
                            // Reaching the threshold before level 10 raises the level and clears
                            // the counter. At level 10 the counter keeps growing without a level
                            // change.
                            setSCPLevel(lvl + 1);
                            this.blocksDevoured = 0;
                            this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187855_gD, SoundCategory.HOSTILE, 2.0f, 0.5f);
                        }
                    }
                }
            }

            // 2. ПЕРЕТЯГИВАНИЕ СУЩЕСТВ
            List<EntityLivingBase> ents = this.field_70170_p.func_72872_a(EntityLivingBase.class, box);
            for (EntityLivingBase target : ents) {
                // Endermen are excluded, which keeps summoned endermen from being dragged in and
                // damaged.
                if (target != null && target != this && target.func_70089_S() && !(target instanceof EntityEnderman)) {
                    double dX = this.field_70165_t - target.field_70165_t;
                    double dY = this.field_70163_u + (this.field_70131_O / 2.0F) - target.field_70163_u;
                    double dZ = this.field_70161_v - target.field_70161_v;
                    double dist = Math.sqrt(dX * dX + dY * dY + dZ * dZ);

                    if (dist > 0.1D) {
                        // The pull force is 0.12 + 0.03 × level, 0.24 at level 4, and marks the
                        // target's velocity as changed.
                        double force = 0.12D + (lvl * 0.03D);
                        target.field_70159_w += (dX / dist) * force;
                        target.field_70181_x += (dY / dist) * force;
                        target.field_70179_y += (dZ / dist) * force;
                        target.field_70133_I = true;
                    }

                    // Inside 1.5 + 0.3 × level blocks the target takes 5 + 3 × level damage each
                    // tick it stays there, 14 at level 3, credited to this mob.
                    if (dist < 1.5D + (lvl * 0.3D)) {
                        target.func_70097_a(DamageSource.func_76358_a(this), 5.0f + (lvl * 3.0f));
                    }
                }
            }

            // 3. КОНТРОЛИРУЕМОЕ УНИЧТОЖЕНИЕ БЛОКОВ ПО РАДИУСУ ╔Со слоями╗
            this.devourTimer++;
            // Deletion runs only after tickDelay ticks have passed, counted with devourTimer, and
            // then deletes at most one block.
            if (this.devourTimer >= tickDelay) {
                this.devourTimer = 0;
                boolean foundBlock = false;

                // Радиус поедания земли зависит от эволюции моба (max 32 блока)
                int maxR = Math.min(32, 6 + (lvl * 3));

                // Searches cube shells from radius 1 up to maxR, with maxR = min(32, 6 + 3 ×
                // level); level 5 gives 21, and level 9 and up give 32. Within each shell only dy
                // ≥ 0 is searched, so blocks below the mob's feet are never taken.
                scan_layers:
                for (int currentRadius = 1; currentRadius <= maxR; currentRadius++) {
                    // Проходим только по поверхности верхней половины текущей кубической оболочки
                    for (int dy = 0; dy <= currentRadius; dy++) {
                        for (int dx = -currentRadius; dx <= currentRadius; dx++) {
                            for (int dz = -currentRadius; dz <= currentRadius; dz++) {

                                // Проверяем, принадлежит ли блок именно текущему слою дистанции (чтобы не сканировать внутренности)
                                if (Math.abs(dx) == currentRadius || Math.abs(dy) == currentRadius || Math.abs(dz) == currentRadius) {
                                    // Only cells on the shell surface reach this point, so the
                                    // first match is the nearest eligible block by Chebyshev
                                    // distance, at or above foot level.
                                    BlockPos targetPos = cp.func_177982_a(dx, dy, dz);

                                    IBlockState state = this.field_70170_p.func_180495_p(targetPos);
                                    // Skips both water blocks and blocks whose func_185887_b
                                    // hardness is negative.
                                    if (state.func_177230_c() == Blocks.field_150355_j || state.func_177230_c() == Blocks.field_150358_i) continue;
                                    if (state.func_185887_b(this.field_70170_p, targetPos) < 0) continue;
                                    // Skips air and field_150357_h. Skipping air matters, because
                                    // otherwise the search would stop on empty space at radius 1.
                                    if (state.func_177230_c() == Blocks.field_150350_a || state.func_177230_c() == Blocks.field_150357_h) continue;

                                    // НАШЛИ ЦЕЛЬ! Самый ближний подходящий блок
                                    ws.func_175739_a(EnumParticleTypes.SMOKE_LARGE, targetPos.func_177958_n() + 0.5D, targetPos.func_177956_o() + 0.5D, targetPos.func_177952_p() + 0.5D, 6, 0.1D, 0.1D, 0.1D, 0.02D, new int[0]);
                                    // Sets the block to air with flag 3.
                                    this.field_70170_p.func_180501_a(targetPos, Blocks.field_150350_a.func_176223_P(), 3);

                                    this.blocksDevoured++;
                                    foundBlock = true;

                                    // Проверка возможности перехода на новую эволюцию
                                    if (this.blocksDevoured >= blocksRequiredForNextLevel && lvl < 10) {
                                        setSCPLevel(lvl + 1);
                                        this.blocksDevoured = 0;
                                        this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187855_gD, SoundCategory.HOSTILE, 2.0f, 0.5f);
                                    }
                                    // Leaves all four loops, so each firing removes exactly one
                                    // block; if no block qualifies, all the shells are searched to
                                    // no effect.
                                    break scan_layers; // Один блок за раз. Блок снесен!
                                }
                            }
                        }
                    }
                }

                // Эффект утробного гудения во время мгновенного удаления мира монстром
                if (foundBlock && this.field_70173_aa % 4 == 0) {
                    // The hum plays only when a block was removed on a tick where the counter is a
                    // multiple of 4. At tickDelay 1 that happens every fourth tick.
                    this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187537_bA, SoundCategory.HOSTILE, 0.5f, 0.6f);
                }
            }
        }

        @Override
        public void func_70636_d() {
            // Runs on both sides and emits portal particles every call, apart from the server-only
            // logic in the tick update.
            super.func_70636_d();

            // Positions are truncated to ints, so the four particles fall within a one-block cube
            // from that corner. Each particle gets a velocity between -0.25 and 0.25 on each axis.
            int i = (int) this.field_70165_t;
            int j = (int) this.field_70163_u;
            int k = (int) this.field_70161_v;
            Random random = this.field_70146_Z;

            for (int l1 = 0; l1 < 4; ++l1) {
                double d0 = i + random.nextFloat();
                double d1 = j + random.nextFloat();
                double d2 = k + random.nextFloat();
                double d3 = (random.nextFloat() - 0.5D) * 0.5D;
                double d4 = (random.nextFloat() - 0.5D) * 0.5D;
                double d5 = (random.nextFloat() - 0.5D) * 0.5D;
                this.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, d0, d1, d2, d3, d4, d5, new int[0]);
            }
        }
    }

    /**
     * A humanoid model on a 64 × 64 texture. The head, body and arms are children of Waist, while
     * the legs are drawn separately; each part has a base box and a slightly inflated overlay box.
     */
    public static class ModelCustomModel extends ModelBase {
        private final ModelRenderer Waist;
        private final ModelRenderer Head;
        private final ModelRenderer Body;
        private final ModelRenderer Right_Arm;
        private final ModelRenderer Left_Arm;
        private final ModelRenderer Right_Leg;
        private final ModelRenderer Left_Leg;

        public ModelCustomModel() {
            field_78090_t = 64;
            field_78089_u = 64;
            Waist = new ModelRenderer(this);
            // Waist sits at y = 12, so its children use offsets of -12 and -10 to place the head,
            // body and arms above it.
            Waist.func_78793_a(0.0F, 12.0F, 0.0F);
            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, -12.0F, 0.0F);
            Waist.func_78792_a(Head);
            setRotationAngle(Head, -0.0174F, 0.0F, 0.0015F);
            Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
            Head.field_78804_l.add(new ModelBox(Head, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.5F, false));
            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, -12.0F, 0.0F);
            Waist.func_78792_a(Body);
            Body.field_78804_l.add(new ModelBox(Body, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));
            Body.field_78804_l.add(new ModelBox(Body, 0, 32, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.25F, false));
            Right_Arm = new ModelRenderer(this);
            Right_Arm.func_78793_a(-5.0F, -10.0F, 0.0F);
            Waist.func_78792_a(Right_Arm);
            setRotationAngle(Right_Arm, -0.0436F, 0.0F, 0.0F);
            Right_Arm.field_78804_l.add(new ModelBox(Right_Arm, 40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
            Right_Arm.field_78804_l.add(new ModelBox(Right_Arm, 48, 48, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F, false));
            Left_Arm = new ModelRenderer(this);
            Left_Arm.func_78793_a(5.0F, -10.0F, 0.0F);
            Waist.func_78792_a(Left_Arm);
            setRotationAngle(Left_Arm, -0.0087F, 0.0F, 0.0F);
            Left_Arm.field_78804_l.add(new ModelBox(Left_Arm, 32, 48, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
            Left_Arm.field_78804_l.add(new ModelBox(Left_Arm, 48, 48, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F, false));
            Right_Leg = new ModelRenderer(this);
            // The legs are attached to no parent, so the render method has to draw them on their
            // own.
            Right_Leg.func_78793_a(-1.9F, 12.0F, 0.0F);
            setRotationAngle(Right_Leg, -0.0262F, 0.0F, 0.0349F);
            Right_Leg.field_78804_l.add(new ModelBox(Right_Leg, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
            Right_Leg.field_78804_l.add(new ModelBox(Right_Leg, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.25F, false));
            Left_Leg = new ModelRenderer(this);
            Left_Leg.func_78793_a(1.9F, 12.0F, 0.0F);
            setRotationAngle(Left_Leg, 0.0F, 0.0F, -0.0349F);
            Left_Leg.field_78804_l.add(new ModelBox(Left_Leg, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
            Left_Leg.field_78804_l.add(new ModelBox(Left_Leg, 0, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.25F, false));
        }

        @Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
            // Drawing Waist draws its four children, so these three calls cover all seven parts.
            Waist.func_78785_a(f5);
            Right_Leg.func_78785_a(f5);
            Left_Leg.func_78785_a(f5);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
            super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
            // Divides the yaw and pitch by 180/π to turn degrees into radians.
            this.Head.field_78796_g = f3 / (180F / (float) Math.PI);
            this.Head.field_78795_f = f4 / (180F / (float) Math.PI);
            // The legs swing in opposite directions with the cosine of the limb-swing value,
            // scaled by the swing amount.
            this.Left_Leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
            this.Right_Leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
            this.Left_Arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1.4F * f1;
            // The arms use a slower frequency of 0.6662 and an amplitude of 1.4, and the right arm
            // is offset by π so it swings opposite the left.
            this.Right_Arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1.4F * f1;
        }
    }
}
