/*
 * Registers two hostile mob types and their client renderers: a body that never moves on its own
 * and spawns one companion dog, and the dog that fights for it. On its first server-side update,
 * each body creates a dog bound to it through ownerBody. Whenever that reference is null or dead,
 * the dog re-binds to the first body found within 24 blocks, or removes itself if none is found.
 * When a dog dies, a background thread waits ten seconds of real time, then posts a task to the
 * server thread that spawns a replacement at the death spot, but only if the captured body is
 * still alive. The body is drawn with the hand-built Modelscp1111 and the dog with a wolf model
 * scaled 2.5 times.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.model.ModelWolf;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP11112 extends ElementsScpProjectAnomalousMod.ModElement {
    /**
     * Network ids passed to the entity builders along with the resource names; Forge needs them
     * distinct among this mod's registered entities.
     */
    public static final int ENTITYID = 73;
    public static final int ENTITYID_RANGED = 74;

    public EntitySCP11112(ElementsScpProjectAnomalousMod instance) {
        super(instance, 100);
    }

    @Override
    public void initElements() {
        // Both entries are added as suppliers, so each builder runs only when the element list is
        // consumed. tracker(64, 3, true) gives a 64-block tracking range, an update every 3 ticks,
        // and velocity updates. Only the body entry is given a spawn egg.
        this.elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
                .id(new ResourceLocation("scp_project_anomalous", "scp_11112"), ENTITYID)
                .name("scp_11112").tracker(64, 3, true)
                .egg(-10923849, -6072232)
                .build());
        this.elements.entities.add(() -> EntityEntryBuilder.create().entity(EntitySCP1111Dog.class)
                .id(new ResourceLocation("scp_project_anomalous", "scp_1111_dog"), ENTITYID_RANGED)
                .name("scp_1111_dog").tracker(64, 3, true)
                .build());
    }

    private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
        Iterator<Biome> itr = in.iterator();
        ArrayList<Biome> ls = new ArrayList<>();
        while (itr.hasNext()) {
            ls.add(itr.next());
        }
        return ls.toArray(new Biome[ls.size()]);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void preInit(FMLPreInitializationEvent event) {
        // The factory is called with a RenderManager and builds a fresh Modelscp1111 with a 0.5
        // shadow size; func_110775_a returns the same texture path for every body.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
                renderManager -> new RenderLiving(renderManager, new net.mcreator.scpprojectanomalous.entity.EntitySCP11112.Modelscp1111(), 0.5F) {
                    protected ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("scp_project_anomalous:textures/scp1111.png");
                    }
                });

        // The dog reuses the stock ModelWolf. func_77041_b applies a uniform factor of 2.5 on all
        // three axes through GlStateManager before drawing, alongside the 0.8 shadow and the dog's
        // 1.4 by 1.8 hitbox.
        RenderingRegistry.registerEntityRenderingHandler(EntitySCP1111Dog.class,
                renderManager -> new RenderLiving(renderManager, new ModelWolf(), 0.8F) {
                    protected void func_77041_b(EntityLivingBase entity, float partialTickTime) {
                        GlStateManager.func_179152_a(2.5F, 2.5F, 2.5F);
                    }
                    protected ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("scp_project_anomalous:textures/scp1111_dog.png");
                    }
                });
    }

    /**
     * Anchor mob for the dog. The link runs one way, from dog to body: the body holds no reference
     * to its dog, so all respawn and re-binding logic lives in the dog.
     */
    public static class EntityCustom extends EntityMob {
        /**
         * Guards the one-time dog spawn in the update method and is held only in memory.
         */
        private boolean hasSpawnedDog = false;

        public EntityCustom(World world) {
            super(world);
            // Hitbox 0.6 wide and 1.8 tall, the same footprint as a player-sized biped.
            func_70105_a(0.6F, 1.8F);
            this.field_70728_aV = 0;
            this.field_70178_ae = false;
            this.func_94061_f(true);
            func_110163_bv();
        }

        /**
         * Registers no AI tasks and does not call super, so the body has no goals or targets of
         * its own.
         */
        @Override
        protected void func_184651_r() {
        }

        @Override
        public void func_70071_h_() {
            // The inherited update runs first. The spawn below happens only where field_72995_K is
            // false, i.e. on the server, so clients never create their own dog copies.
            super.func_70071_h_();
            // 生成：只生成一条狗
            if (!field_70170_p.field_72995_K && !hasSpawnedDog) {
                // 生成一条狗，并立刻绑定当前本体
                EntitySCP1111Dog dog = new EntitySCP1111Dog(field_70170_p, this);
                // The dog copies the body's position and yaw with pitch 0, so it appears inside
                // the body's hitbox.
                dog.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, 0F);
                field_70170_p.func_72838_d(dog);
                // Set whether or not func_72838_d accepts the entity, so a spawn that is refused
                // is not retried by this body.
                hasSpawnedDog = true;
            }
        }

        /**
         * The overrides that follow fix constant answers: UNDEFINED here, false from func_70692_ba
         * and func_70104_M, null from func_146068_u.
         */
        public EnumCreatureAttribute func_70668_bt() {
            return EnumCreatureAttribute.UNDEFINED;
        }

        protected boolean func_70692_ba() {
            return false;
        }

        protected Item func_146068_u() {
            return null;
        }

        /**
         * The strength and x/z direction passed in are discarded, so this call leaves the body's
         * motion untouched.
         */
        public void func_70653_a(Entity entityIn, float strength, double x, double z) {
        }

        public boolean func_70104_M() {
            return false;
        }

        /**
         * Each attribute is set only when present. In the order field_188791_g, field_111263_d,
         * field_111267_a, field_111264_e, the body gets 0, 0, 20 and 0; the dog's matching method
         * sets 4, 0.35, 60 and 8 in the same order.
         */
        protected void func_110147_ax() {
            super.func_110147_ax();
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.0D);
        }
    }

    /**
     * Melee guard linked to one body. On each server update it keeps ownerBody current and clears
     * its horizontal motion while it has no target. On death it schedules its own replacement. It
     * is never written to saves, so after a reload the body's newly spawned dog takes its place.
     */
    public static class EntitySCP1111Dog extends EntityMob {
        // 核心连接变量：这只狗属于哪条“项链本体”
        private EntityCustom ownerBody;

        /**
         * World-only constructor, the form the entity registry uses to create instances; it leaves
         * ownerBody null.
         */
        public EntitySCP1111Dog(World world) {
            super(world);
            // Hitbox 1.4 wide and 1.8 tall, wider than the body's 0.6.
            func_70105_a(1.4F, 1.8F);
            func_110163_bv();
        }

        // 专门给后台重生调用的参数构造器
        public EntitySCP1111Dog(World world, EntityCustom ownerBody) {
            // Delegates first so size and func_110163_bv are applied exactly as on the world-only
            // path, then binds the owner.
            this(world);
            this.ownerBody = ownerBody;
        }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            // Lower numbers take priority: retaliation first, then players, then any EntityMob but a body.
            this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.4D, true));
            this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false));
            this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
            // Chance argument 10 with sight checks on. The predicate excludes only this file's
            // EntityCustom bodies, so other EntitySCP1111Dog instances and any other EntityMob
            // subclass still qualify.
            this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget<>(this, EntityMob.class, 10, true, false,
                    mob -> !(mob instanceof EntityCustom)));
        }

        @Override
        public void func_70071_h_() {
            // Ownership and motion handling below run only on the server.
            super.func_70071_h_();
            if (!field_70170_p.field_72995_K) {
                // 检查本体是否存活，找不到就往附近 24 格搜索新的本体去追随
                if (ownerBody == null || ownerBody.field_70128_L) {
                    // The search box is the dog's own hitbox grown by 24 on every side. For the
                    // 1.4-wide, 1.8-tall dog that is 49.4 blocks across horizontally and 49.8
                    // tall.
                    List<EntityCustom> bodies = field_70170_p.func_72872_a(EntityCustom.class, this.func_174813_aQ().func_186662_g(24.0D));
                    if (bodies.isEmpty()) {
                        this.func_70106_y(); // 找遍 24 格都没本体了，自己消失
                        return;
                    }
                    // Takes the first body in the order the world query returns it, which need not
                    // be the nearest.
                    ownerBody = bodies.get(0);
                }

                // 没有攻击目标时停止水平移动
                if (this.func_70638_az() == null) {
                    // Only x and z motion are zeroed each update while there is no target, so the
                    // dog holds its position but can still fall.
                    this.field_70159_w = 0;
                    this.field_70179_y = 0;
                }
            }
        }

        @Override
        public void func_70645_a(DamageSource cause) {
            // Normal death handling runs first. Position, world and owner are copied into finals
            // because the lambda reads them ten seconds after this method returns.
            super.func_70645_a(cause);

            // 安全封装当前坐标及本体引用
            final double spawnX = this.field_70165_t;
            final double spawnY = this.field_70163_u;
            final double spawnZ = this.field_70161_v;
            final net.minecraft.world.World currentWorld = this.field_70170_p;
            final EntityCustom currentOwner = this.ownerBody;

            // 开线程倒计时：等待 10 秒
            if (!currentWorld.field_72995_K) {
                // A new thread is started for each death. Thread.sleep blocks only that thread and
                // counts wall-clock time, not game ticks. The spawn itself is posted back through
                // func_152344_a of WorldServer so the entity is added on the server thread.
                new Thread(() -> {
                    try {
                        Thread.sleep(10000); // 10秒真实时间
                        // 回到游戏主线程处理生成
                        if (currentWorld instanceof net.minecraft.world.WorldServer) {
                            ((net.minecraft.world.WorldServer) currentWorld).func_152344_a(() -> {
                                // 如果本体还存活，才在死亡尸体位置重生一条狗
                                if (currentOwner != null && !currentOwner.field_70128_L) {
                                    // The owner is checked when the task runs, not at death time,
                                    // so a body killed during the wait gets no replacement. The
                                    // new dog is bound to the same owner and faces yaw 0.
                                    EntitySCP1111Dog newDog = new EntitySCP1111Dog(currentWorld, currentOwner);
                                    newDog.func_70012_b(spawnX, spawnY, spawnZ, 0F, 0F);
                                    currentWorld.func_72838_d(newDog);
                                }
                            });
                        }
                    } catch (InterruptedException e) {
                        // An interrupt during the sleep lands here, and no replacement is spawned
                        // for that death.
                        e.printStackTrace();
                    }
                }).start();
            }
        }

        /**
         * Guarded like the body's; 60 for field_111267_a is three times the body's 20.
         */
        protected void func_110147_ax() {
            super.func_110147_ax();
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4.0D);
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35D);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60.0D);
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8.0D);
        }

        protected boolean func_70692_ba() {
            return false;
        }

        /**
         * Kept out of saves: the body does not save hasSpawnedDog, so it spawns a fresh dog
         * each time it is loaded.
         */
        public boolean func_70039_c(net.minecraft.nbt.NBTTagCompound compound) {
            return false;
        }
    }

    // ========== 模型渲染内部类 ==========
    public static class Modelscp1111 extends ModelBase {
        /**
         * Eighteen parts in all. Only head, body and rope are drawn directly in func_78088_a; the
         * other fifteen are attached as children and reach the screen through those three.
         */
        private final ModelRenderer head;
        private final ModelRenderer helmet;
        private final ModelRenderer brim;
        private final ModelRenderer nose;
        private final ModelRenderer body;
        private final ModelRenderer arms;
        private final ModelRenderer arms_r1;
        private final ModelRenderer arms_r2;
        private final ModelRenderer held_item;
        private final ModelRenderer leg0;
        private final ModelRenderer leg1;
        private final ModelRenderer rope;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;

        public Modelscp1111() {
            // Texture sheet is 64 by 64. The u,v pairs given to each ModelRenderer pick regions
            // inside it, and several parts share (53, 2) or (44, 22).
            field_78090_t = 64;
            field_78089_u = 64;

            head = new ModelRenderer(this, 0, 0);
            head.func_78793_a(0.0F, -9.0F, 0.0F);
            head.func_78790_a(-4.0F, -10.0F, -4.0F, 8, 10, 8, 0.0F);
            // 0.48 radians is about 27.5 degrees on x, which the helmet, brim and nose inherit as
            // children.
            setRotationAngle(head, 0.48F, 0.0F, 0.0F);

            helmet = new ModelRenderer(this, 32, 0);
            helmet.func_78793_a(0.0F, 0.0F, 0.0F);
            head.func_78792_a(helmet);
            // Same box as the head, inflated by 0.5 on every side and textured from (32, 0).
            helmet.func_78790_a(-4.0F, -10.0F, -4.0F, 8, 10, 8, 0.5F);

            // brim and held_item get no boxes, so they draw nothing and only carry a pivot or
            // rotation; brim's -1.5708 is a quarter turn.
            brim = new ModelRenderer(this, 0, 0);
            brim.func_78793_a(0.0F, 0.0F, 0.0F);
            head.func_78792_a(brim);
            setRotationAngle(brim, -1.5708F, 0.0F, 0.0F);

            nose = new ModelRenderer(this, 24, 0);
            nose.func_78793_a(0.0F, -2.0F, 0.0F);
            head.func_78792_a(nose);
            nose.func_78790_a(-1.0F, -1.0F, -6.0F, 2, 4, 2, 0.0F);

            body = new ModelRenderer(this, 16, 20);
            body.func_78793_a(0.0F, 13.0F, 0.0F);
            body.func_78790_a(-4.0F, -21.0F, -3.0F, 8, 12, 6, 0.0F);
            // A second box on the same renderer switches texture to (0, 38), is 18 tall instead of
            // 12, and is inflated by 0.5, so it encloses the first.
            body.func_78784_a(0, 38).func_78790_a(-4.0F, -20.0F, -3.0F, 8, 18, 6, 0.5F);

            arms = new ModelRenderer(this, 0, 0);
            arms.func_78793_a(0.0F, -21.0F, -1.0F);
            body.func_78792_a(arms);
            // -0.75 radians is about -43 degrees. Each arm child adds 0.6981 (about 40 degrees),
            // so the arms end near -0.052 radians, roughly -3 degrees overall.
            setRotationAngle(arms, -0.75F, 0.0F, 0.0F);

            arms_r1 = new ModelRenderer(this, 44, 22);
            arms_r1.func_78793_a(0.0F, -3.0F, 1.0F);
            arms.func_78792_a(arms_r1);
            // field_78809_i mirrors the texture on this arm so both arms share the (44, 22)
            // region; leg1 does the same with leg0's (0, 22).
            arms_r1.field_78809_i = true;
            arms_r1.func_78790_a(4.0F, 2.0F, -3.0F, 4, 12, 4, 0.0F);
            setRotationAngle(arms_r1, 0.6981F, 0.0F, 0.0F);

            arms_r2 = new ModelRenderer(this, 44, 22);
            arms_r2.func_78793_a(0.0F, -1.0F, 1.0F);
            arms.func_78792_a(arms_r2);
            arms_r2.func_78790_a(-8.0F, 0.0F, -3.0F, 4, 12, 4, 0.0F);
            setRotationAngle(arms_r2, 0.6981F, 0.0F, 0.0F);

            held_item = new ModelRenderer(this, 0, 0);
            held_item.func_78793_a(0.0F, 22.0F, 0.0F);
            arms.func_78792_a(held_item);

            leg0 = new ModelRenderer(this, 0, 22);
            leg0.func_78793_a(-2.0F, -12.0F, 0.0F);
            body.func_78792_a(leg0);
            leg0.func_78790_a(-2.0F, 1.0F, -2.0F, 4, 12, 4, 0.0F);

            leg1 = new ModelRenderer(this, 0, 22);
            leg1.func_78793_a(2.0F, -12.0F, 0.0F);
            body.func_78792_a(leg1);
            leg1.field_78809_i = true;
            leg1.func_78790_a(-2.0F, 3.0F, -2.0F, 4, 12, 4, 0.0F);

            rope = new ModelRenderer(this, 53, 2);
            rope.func_78793_a(0.0F, -9.0F, 0.0F);
            // Two 10 by 1 by 1 boxes from (53, 2) sit at z 4 and z -5, and the whole rope is
            // tilted 0.3491 radians, about 20 degrees.
            rope.func_78790_a(-5.0F, -0.75F, 4.0F, 10, 1, 1, 0.0F);
            rope.func_78784_a(53, 2).func_78790_a(-5.0F, -0.75F, -5.0F, 10, 1, 1, 0.0F);
            setRotationAngle(rope, 0.3491F, 0.0F, 0.0F);

            cube_r1 = new ModelRenderer(this, 53, 2);
            cube_r1.func_78793_a(-6.0F, 0.25F, 1.0F);
            rope.func_78792_a(cube_r1);
            cube_r1.func_78790_a(-4.0F, -1.0F, 0.0F, 10, 1, 1, 0.0F);
            // 1.5708 is pi/2, a quarter turn about y, which turns this 10-long bar to run along z
            // instead of x.
            setRotationAngle(cube_r1, 0.0F, 1.5708F, 0.0F);

            cube_r2 = new ModelRenderer(this, 53, 2);
            // cube_r2 to cube_r5 step 9.5 in y (-33.25, -23.75, -14.25, -4.75) and -3 in z (14,
            // 11, 8, 5) with identical rotations, forming an evenly spaced column.
            cube_r2.func_78793_a(0.25F, -33.25F, 14.0F);
            rope.func_78792_a(cube_r2);
            cube_r2.func_78790_a(-4.0F, -1.0F, 0.0F, 10, 1, 1, 0.0F);
            setRotationAngle(cube_r2, 0.0F, -0.3054F, -1.5708F);

            cube_r3 = new ModelRenderer(this, 53, 2);
            cube_r3.func_78793_a(0.25F, -23.75F, 11.0F);
            rope.func_78792_a(cube_r3);
            cube_r3.func_78790_a(-4.0F, -1.0F, 0.0F, 10, 1, 1, 0.0F);
            setRotationAngle(cube_r3, 0.0F, -0.3054F, -1.5708F);

            cube_r4 = new ModelRenderer(this, 53, 2);
            cube_r4.func_78793_a(0.25F, -14.25F, 8.0F);
            rope.func_78792_a(cube_r4);
            cube_r4.func_78790_a(-4.0F, -1.0F, 0.0F, 10, 1, 1, 0.0F);
            setRotationAngle(cube_r4, 0.0F, -0.3054F, -1.5708F);

            cube_r5 = new ModelRenderer(this, 53, 2);
            cube_r5.func_78793_a(0.25F, -4.75F, 5.0F);
            rope.func_78792_a(cube_r5);
            cube_r5.func_78790_a(-4.0F, -1.0F, 0.0F, 10, 1, 1, 0.0F);
            setRotationAngle(cube_r5, 0.0F, -0.3054F, -1.5708F);

            cube_r6 = new ModelRenderer(this, 53, 2);
            cube_r6.func_78793_a(5.0F, 0.25F, 1.0F);
            rope.func_78792_a(cube_r6);
            cube_r6.func_78790_a(-4.0F, -1.0F, 0.0F, 10, 1, 1, 0.0F);
            setRotationAngle(cube_r6, 0.0F, 1.5708F, 0.0F);
        }

        @Override
        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            // Uses only scale and ignores the animation arguments; children follow their parents'
            // transforms.
            head.func_78785_a(scale);
            body.func_78785_a(scale);
            rope.func_78785_a(scale);
        }

        /**
         * Sets all three angles in radians, overwriting any earlier values.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
            // Adds nothing to the parent pose step, so the constructor's angles stay fixed and no
            // part swings with limbSwing.
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        }
    }
}
