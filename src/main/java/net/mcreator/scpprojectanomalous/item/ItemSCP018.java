/*
 * Registers a bow-style item that throws a bouncing ball, registers the projectile it fires, and
 * holds the physics routines for the ball entity from EntitySCP018EntityBall. Holding use on the
 * item charges a throw. On release a projectile is fired whose power decides how many bounces the
 * ball starts with. When the projectile hits something it spawns an
 * EntitySCP018EntityBall.EntityCustom with half its velocity and removes itself. The static
 * FisicaPalla methods take that ball as an argument and keep no state of their own: everything
 * they change lives in the ball's motion fields and its bounceCount.
 */
package net.mcreator.scpprojectanomalous.item;

import java.util.List;
import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.entity.EntitySCP018EntityBall;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ItemSCP018 extends ElementsScpProjectAnomalousMod.ModElement {

    /**
     * Filled in by the registry with the item registered as scp_018 and null before that;
     * registerModels, preInit and gestisciRaccolta all read it.
     */
    @GameRegistry.ObjectHolder("scp_project_anomalous:scp_018")
    public static final Item block = null;

    public static final int ENTITYID = 41;

    public ItemSCP018(ElementsScpProjectAnomalousMod instance) {
        super(instance, 76);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new RangedItem());
        // Both entries are suppliers, so the item and the projectile entry are only built when the
        // element lists are consumed; the projectile is registered under ENTITYID with the same
        // resource name in id and name.
        elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
                .id(new ResourceLocation("scp_project_anomalous", "entitybulletscp_018"), ENTITYID)
                .name("entitybulletscp_018").tracker(64, 1, true).build());
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("scp_project_anomalous:scp_018", "inventory"));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void preInit(FMLPreInitializationEvent event) {
        // The lambda reads block each time it builds a renderer, so the projectile is drawn with
        // the sprite of whatever item the holder then contains.
        RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
                renderManager -> new RenderSnowball(renderManager,
                        new ItemStack(block, 1).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
    }

    // --- ITEM ---
    public static class RangedItem extends Item {
        public RangedItem() {
            func_77656_e(0);
            func_77664_n();
            func_77655_b("scp_018");
            
            this.setRegistryName("scp_018");
            
            this.field_77777_bU = 1; 
            func_77637_a(CreativeTabs.field_78037_j);
        }

        @Override
        public void func_77615_a(ItemStack itemstack, World world, EntityLivingBase entityLivingBase, int timeLeft) {
            if (world.field_72995_K) return;
            if (!(entityLivingBase instanceof EntityPlayerMP)) return;
            
            EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;

            // Ticks the use was held: the full duration is 72000 from func_77626_a, so holding for
            // 20 ticks leaves timeLeft at 71980 and gives 20.
            int chargeDuration = this.func_77626_a(itemstack) - timeLeft;
            float power = (float) chargeDuration / 20.0F;
            // Eases the charge curve: 20 ticks gives 1.0 → (1 + 2) / 3 = 1.0, and 10 ticks gives
            // 0.5 → (0.25 + 1) / 3 ≈ 0.42.
            power = (power * power + power * 2.0F) / 3.0F;

            // Releases shorter than 3 ticks fire nothing: 2 ticks gives (0.01 + 0.2) / 3 = 0.07,
            // while 3 ticks gives about 0.108.
            if ((double) power < 0.1D) return;
            // The cap is reached from 27 ticks on, where the curve gives about 1.51; so launch
            // speed tops out at 3.75 and the starting bounce count at 15.
            if (power > 1.5F) power = 1.5F;

            EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
            entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c,
                    power * 2.5F, 0.0F);

            entityarrow.func_174810_b(true);
            entityarrow.func_70243_d(false);
            entityarrow.setBallPower(power);

            // The stack shrinks by one only when the capabilities flag is unset; otherwise the
            // throw is free.
            if (!entity.field_71075_bZ.field_75098_d) {
                itemstack.func_190918_g(1);
            }

            int x = (int) entity.field_70165_t;
            int y = (int) entity.field_70163_u;
            int z = (int) entity.field_70161_v;
            // Pitch is a random base between about 0.67 and 1.0, raised by half the power, so a
            // full charge adds 0.75.
            world.func_184148_a(null, x, y, z, SoundEvents.field_187737_v, SoundCategory.NEUTRAL,
                    1.0F, 1.0F / (field_77697_d.nextFloat() * 0.5F + 1.0F) + power / 2.0F);

            // The projectile can never be picked back up; the only way back to an item is through
            // gestisciRaccolta on the spawned ball.
            entityarrow.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
            world.func_72838_d(entityarrow);
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
            // Starts holding the item in that hand, which with the BOW action and the 72000
            // duration keeps the charge running until release.
            entity.func_184598_c(hand);
            return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
        }

        @Override
        public EnumAction func_77661_b(ItemStack itemstack) {
            return EnumAction.BOW;
        }

        @Override
        public int func_77626_a(ItemStack itemstack) {
            return 72000;
        }
    }

    // --- PROIETTILE ---
    public static class EntityArrowCustom extends EntityTippedArrow {
        /**
         * Stays 1.0 for projectiles built without setBallPower, such as through the world-only
         * constructor, which yields a starting bounce count of 10.
         */
        private float ballPower = 1.0f;

        public EntityArrowCustom(World world) {
            super(world);
        }

        public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
            super(worldIn, shooter);
        }

        public void setBallPower(float p) {
            this.ballPower = p;
        }

        @Override
        protected void func_184549_a(RayTraceResult raytraceResult) {
            // Spawning is skipped when field_72995_K is set, so only one side creates the ball.
            if (this.field_70170_p.field_72995_K) return;

            EntitySCP018EntityBall.EntityCustom scp018 = new EntitySCP018EntityBall.EntityCustom(this.field_70170_p);
            // The ball starts where the projectile was, keeps its yaw and gets pitch 0.
            scp018.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, 0.0f);

            // La palla eredita metà della velocità del proiettile
            scp018.field_70159_w = this.field_70159_w * 0.5;
            scp018.field_70181_x = this.field_70181_x * 0.5;
            scp018.field_70179_y = this.field_70179_y * 0.5;

            // Truncates power into a starting bounce count: 1.5 gives 15 and the minimum 0.108
            // gives 1, so stronger throws start nearer the explosion threshold of 80.
            scp018.setInitialBounceCount((int) (this.ballPower * 10.0f));

            this.field_70170_p.func_72838_d(scp018);
            // Removing the projectile right after spawning keeps one hit from producing more than
            // one ball.
            func_70106_y(); 
        }

        @Override
        public void func_70071_h_() {
            super.func_70071_h_();
            // Once field_70254_i is set after the parent tick, the projectile is removed without
            // calling its impact handler, so no ball is spawned.
            if (this.field_70254_i) func_70106_y();
        }
    }

    // --- CONTROLLER FISICO ---
    public static class FisicaPalla {

        private static final double FATTORE = 1.15;

        /**
         * Redirects the ball along the look vector of a living attacker at 2.53 times that vector,
         * with an extra 0.3 upward, and adds 6 bounces; other sources change nothing.
         */
        public static boolean gestisciAttacco(EntitySCP018EntityBall.EntityCustom palla, DamageSource source) {
            if (source.func_76346_g() instanceof EntityLivingBase) {
                EntityLivingBase attacker = (EntityLivingBase) source.func_76346_g();
                palla.field_70159_w = attacker.func_70040_Z().field_72450_a * 2.53;
                palla.field_70181_x = attacker.func_70040_Z().field_72448_b * 2.53 + 0.3;
                palla.field_70179_y = attacker.func_70040_Z().field_72449_c * 2.53;

                palla.bounceCount += 6;

                if (!palla.field_70170_p.field_72995_K) {
                    palla.field_70170_p.func_184148_a(null, palla.field_70165_t, palla.field_70163_u, palla.field_70161_v,
                            SoundEvents.field_187872_fl, SoundCategory.HOSTILE, 1.5F, 1.8F);
                }
            }
            // Returns false for every source, whether the ball was redirected or not.
            return false;
        }

        public static void gestisciTick(EntitySCP018EntityBall.EntityCustom palla) {
            // Se è impantanata, le dà una spinta casuale
            if (palla.field_70165_t == palla.field_70169_q && palla.field_70161_v == palla.field_70166_s) {
                // A new Random is created for each stuck tick rather than shared.
                Random rand = new Random();
                palla.field_70159_w = (rand.nextDouble() - 0.5) * 0.6;
                palla.field_70179_y = (rand.nextDouble() - 0.5) * 0.6;
                if (palla.field_70122_E) palla.field_70181_x = 0.4;
            }

            // Gravity is applied before moving, 0.04 per tick.
            palla.field_70181_x -= 0.04;
            palla.func_70091_d(MoverType.SELF, palla.field_70159_w, palla.field_70181_x, palla.field_70179_y);

            boolean bounced = false;

            if (palla.field_70123_F) {
                // Both horizontal axes flip and grow by 15% on a sideways collision, so 0.4
                // becomes -0.46; energy rises with each bounce instead of decaying.
                palla.field_70159_w = -palla.field_70159_w * FisicaPalla.FATTORE;
                palla.field_70179_y = -palla.field_70179_y * FisicaPalla.FATTORE;
                palla.bounceCount++;
                bounced = true;
            }
            if (palla.field_70124_G) {
                palla.field_70181_x = -palla.field_70181_x * FisicaPalla.FATTORE;
                palla.bounceCount++;
                bounced = true;
                // With field_70122_E set the vertical speed is forced upward to its size plus 0.1,
                // whatever sign the flip gave.
                if (palla.field_70122_E) palla.field_70181_x = Math.abs(palla.field_70181_x) + 0.1;
            }

            if (bounced && !palla.field_70170_p.field_72995_K) {
                // Pitch climbs with the count: 1.2 at zero bounces and 3.2 at 50.
                palla.field_70170_p.func_184148_a(null, palla.field_70165_t, palla.field_70163_u, palla.field_70161_v,
                        SoundEvents.field_187872_fl, SoundCategory.HOSTILE,
                        1.0F, 1.2F + (float) (palla.bounceCount * 0.04));
            }

            // Oltre 80 rimbalzi esplode
            if (palla.bounceCount > 80) {
                if (!palla.field_70170_p.field_72995_K)
                    palla.field_70170_p.func_72876_a(palla, palla.field_70165_t, palla.field_70163_u, palla.field_70161_v, 3.0F, true);
                // The explosion has strength 3 and breaks blocks; the count is reset to 15 on both
                // sides, so another blast comes after 66 more bounces, when it passes 80 again.
                palla.bounceCount = 15;
            }

            // Block breaking and entity damage run only when field_72995_K is unset, after the
            // move so they use the new position.
            if (!palla.field_70170_p.field_72995_K) {
                rompiDelicati(palla);
                danneggiaEntita(palla);
            }
        }

        private static void rompiDelicati(EntitySCP018EntityBall.EntityCustom palla) {
            // The ball's box is grown by 0.1 on each side, so it reaches blocks it is touching as
            // well as ones it overlaps.
            AxisAlignedBB box = palla.func_174813_aQ().func_72314_b(0.1, 0.1, 0.1);

            // Each bound is floored and the loops include the upper bound, so every block cell the
            // grown box touches is checked once.
            for (int x = (int) Math.floor(box.field_72340_a); x <= (int) Math.floor(box.field_72336_d); x++) {
                for (int y = (int) Math.floor(box.field_72338_b); y <= (int) Math.floor(box.field_72337_e); y++) {
                    for (int z = (int) Math.floor(box.field_72339_c); z <= (int) Math.floor(box.field_72334_f); z++) {
                        BlockPos pos = new BlockPos(x, y, z);
                        Block block = palla.field_70170_p.func_180495_p(pos).func_177230_c();
                        Material mat = palla.field_70170_p.func_180495_p(pos).func_185904_a();

                        // Each cell whose block is one of the listed blocks or whose material is
                        // one of the listed materials is passed to func_175655_b with true; all
                        // other cells are left alone.
                        if (block == Blocks.field_150359_w || block == Blocks.field_150410_aZ || block == Blocks.field_150399_cn ||
                                block == Blocks.field_150397_co || mat == Material.field_151585_k ||
                                mat == Material.field_151582_l || mat == Material.field_151584_j || block == Blocks.field_150432_aD) {

                            palla.field_70170_p.func_175655_b(pos, true);
                        }
                    }
                }
            }
        }

        private static void danneggiaEntita(EntitySCP018EntityBall.EntityCustom palla) {
            // Speed is the length of the velocity vector, computed once, so every entity hit this
            // tick takes damage based on the same value.
            double speed = Math.sqrt(palla.field_70159_w * palla.field_70159_w + palla.field_70181_x * palla.field_70181_x + palla.field_70179_y * palla.field_70179_y);
            if (speed > 0.15) { // Serve una velocità minima per fare danno
                List<Entity> list = palla.field_70170_p.func_72839_b(palla, palla.func_174813_aQ().func_72314_b(0.2, 0.2, 0.2));
                for (Entity entity : list) {
                    if (entity instanceof EntityLivingBase && !(entity instanceof EntitySCP018EntityBall.EntityCustom)) {
                        // Damage grows with speed: at 0.4 it is 1 + 1.0 = 2.0.
                        float damage = 1.0F + (float) (speed * 2.5);
                        entity.func_70097_a(DamageSource.func_76356_a(palla, palla), damage);

                        // Rimbalza via
                        palla.field_70159_w = -palla.field_70159_w * FisicaPalla.FATTORE;
                        palla.field_70181_x = -palla.field_70181_x * FisicaPalla.FATTORE;
                        palla.field_70179_y = -palla.field_70179_y * FisicaPalla.FATTORE;
                        // Each living entity hit flips and scales the velocity again, so hitting
                        // two in one tick leaves the direction unchanged and the speed 1.3225
                        // times larger.
                        palla.bounceCount++;
                    }
                }
            }
        }

        /**
         * Returns true on every path; the ball is only turned back into an item when field_72995_K
         * is unset and the holder has been filled.
         */
        public static boolean gestisciRaccolta(EntitySCP018EntityBall.EntityCustom palla, EntityPlayer player, EnumHand hand) {
            if (!palla.field_70170_p.field_72995_K) {
                // Items.field_190931_a stands in when block is null, and the check below then
                // skips the hand-back entirely.
                Item targetItem = (block != null) ? block : Items.field_190931_a;

                if (targetItem != Items.field_190931_a) {
                    ItemStack scpItem = new ItemStack(targetItem);
                    // When func_70441_a reports that the stack could not be added to the
                    // inventory, it is passed to func_71019_a instead, and the ball is removed in
                    // both cases.
                    if (!player.field_71071_by.func_70441_a(scpItem)) {
                        player.func_71019_a(scpItem, false);
                    }
                    palla.func_70106_y();
                    return true;
                }
            }
            return true;
        }
    }
}
