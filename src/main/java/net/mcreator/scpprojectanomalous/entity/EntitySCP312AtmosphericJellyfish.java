/*
 * Defines a hovering hostile mob along with its registration, its client renderer and its box
 * model. initElements queues the entity entry under id 46, and on the client preInit binds
 * EntityCustom to a renderer that draws Modelscp312 with a fixed texture. Each tick on the side
 * where field_72995_K is false, the entity either climbs toward height 115 and watches for a
 * player looking at it, or chases and pulls the player it picked. That side publishes its isAggro
 * flag through the AGGRO data parameter. The other side reads AGGRO only to decide whether to emit
 * cloud particles.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP312AtmosphericJellyfish extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Numeric id passed with the resource name in initElements; Forge entity ids must be unique
	 * within the mod.
	 */
	public static final int ENTITYID = 46;
	public static final int ENTITYID_RANGED = 47;

	public EntitySCP312AtmosphericJellyfish(ElementsScpProjectAnomalousMod instance) {
		super(instance, 80);
	}

	@Override
	public void initElements() {
		// Registration is deferred as a supplier, so the entry is built only when the element list
		// is consumed; the tracker call asks for a tracking range of 64, an update interval of 3
		// ticks and velocity updates, and the two egg integers are the spawn egg colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_312_atmospheric_jellyfish"), ENTITYID).name("scp_312_atmospheric_jellyfish")
				.tracker(64, 3, true).egg(-3342337, -5395027).build());
	}

	/**
	 * Copies every biome the registry iterator yields into an array, in iteration order; an empty
	 * registry gives an empty array rather than null.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		List<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * Client-only, because it touches rendering classes; on a dedicated server the method is
	 * stripped and no renderer is registered.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// The last constructor argument is the shadow size, given as zero here.
			RenderLiving customRender = new RenderLiving(renderManager, new Modelscp312(), 0) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("scp_project_anomalous:textures/312new.png");
				}

				@Override
				public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
					// Zeroes field_76989_e on every draw before delegating, so whatever else sets
					// that field between frames never reaches the render.
					this.field_76989_e = 0f;
					super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
				}
			};
			return customRender;
		});
	}

	/**
	 * Builds the mob's geometry once from a body cube and 22 flat tentacle planes that all sit
	 * under one tentacles group; nothing in it animates, so every frame draws the same pose.
	 */
	public static class Modelscp312 extends ModelBase {
		private final ModelRenderer body;
		private final ModelRenderer tentacles;
		private final ModelRenderer tentacle3;
		private final ModelRenderer tentacle4;
		private final ModelRenderer tentacle2;
		private final ModelRenderer tentacle5;
		private final ModelRenderer tentacle1;
		private final ModelRenderer tentacle15;
		private final ModelRenderer tentacle15_r1;
		private final ModelRenderer tentacle9;
		private final ModelRenderer tentacle9_r1;
		private final ModelRenderer tentacle8;
		private final ModelRenderer tentacle8_r1;
		private final ModelRenderer tentacle10;
		private final ModelRenderer tentacle10_r1;
		private final ModelRenderer tentacle6;
		private final ModelRenderer tentacle6_r1;
		private final ModelRenderer tentacle11;
		private final ModelRenderer tentacle11_r1;
		private final ModelRenderer tentacle13;
		private final ModelRenderer tentacle13_r1;
		private final ModelRenderer tentacle7;
		private final ModelRenderer tentacle7_r1;
		private final ModelRenderer tentacle12;
		private final ModelRenderer tentacle12_r1;
		private final ModelRenderer tentacle14;
		private final ModelRenderer tentacle14_r1;
		private final ModelRenderer tentacle17;
		private final ModelRenderer tentacle16;
		private final ModelRenderer tentacle18;
		private final ModelRenderer tentacle20;
		private final ModelRenderer tentacle21;
		private final ModelRenderer tentacle19;
		private final ModelRenderer tentacle0;

		/**
		 * Parts are wired as parent and child through func_78792_a, so each child's pivot is
		 * relative to its parent; moving or rotating the tentacles group carries all tentacles
		 * with it.
		 */
		public Modelscp312() {
			field_78090_t = 256;
			// Both texture dimensions are 256, and every UV origin used below (104,188 and 95,32)
			// must stay inside that sheet.
			field_78089_u = 256;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -13.0F, 0.0F);
			// Body cube is 38 by 30 by 38 units, grown by 0.24 on every side, and starts 30 units
			// above its pivot at y -13.
			body.field_78804_l.add(new ModelBox(body, 104, 188, -19.0F, -30.0F, -18.0F, 38, 30, 38, 0.24F, false));

			tentacles = new ModelRenderer(this);
			// Group pivot at y 24; each tentacle pivot at y -37 is relative to it, so tentacles
			// hang from about y -13, the same height as the body pivot.
			tentacles.func_78793_a(0.0F, 24.0F, 0.0F);

			tentacle3 = new ModelRenderer(this);
			tentacle3.func_78793_a(7.0F, -37.0F, -13.0F);
			tentacles.func_78792_a(tentacle3);
			// Depth 0 makes each tentacle a flat 5 by 32 sheet, so only its two faces show and
			// thickness never needs texturing.
			tentacle3.field_78804_l.add(new ModelBox(tentacle3, 95, 32, -1.0F, -1.0F, 0.0F, 5, 32, 0, 0.0F, false));

			tentacle4 = new ModelRenderer(this);
			tentacle4.func_78793_a(13.0F, -37.0F, -13.0F);
			tentacles.func_78792_a(tentacle4);
			tentacle4.field_78804_l.add(new ModelBox(tentacle4, 95, 32, -1.0F, -1.0F, 0.0F, 5, 32, 0, 0.0F, false));

			tentacle2 = new ModelRenderer(this);
			tentacle2.func_78793_a(-7.0F, -37.0F, -13.0F);
			tentacles.func_78792_a(tentacle2);
			tentacle2.field_78804_l.add(new ModelBox(tentacle2, 95, 32, -4.0F, -1.0F, 0.0F, 5, 32, 0, 0.0F, false));

			tentacle5 = new ModelRenderer(this);
			// Only tentacle5 uses a different pivot (y -22) and a box starting at y -16, but it
			// spans y -38 to -6 like the others, whose pivot -37 plus box start -1 gives -38.
			tentacle5.func_78793_a(-14.5F, -22.0F, -13.0F);
			tentacles.func_78792_a(tentacle5);
			tentacle5.field_78804_l.add(new ModelBox(tentacle5, 95, 32, -2.5F, -16.0F, 0.0F, 5, 32, 0, 0.0F, false));

			tentacle1 = new ModelRenderer(this);
			tentacle1.func_78793_a(1.0F, -37.0F, -13.0F);
			tentacles.func_78792_a(tentacle1);
			tentacle1.field_78804_l.add(new ModelBox(tentacle1, 95, 32, -1.0F, -1.0F, 0.0F, 5, 32, 0, 0.0F, false));

			tentacle15 = new ModelRenderer(this);
			tentacle15.func_78793_a(13.0F, -37.0F, 16.0F);
			tentacles.func_78792_a(tentacle15);

			// Side tentacles need an extra child because rotation applies at the child's pivot;
			// the parent places it and the _r1 child turns it.
			tentacle15_r1 = new ModelRenderer(this);
			tentacle15_r1.func_78793_a(0.0F, 0.0F, 1.0F);
			tentacle15.func_78792_a(tentacle15_r1);
			// -1.5708 radians is a quarter turn about Y, which swings the flat sheet from facing
			// front to facing sideways on the x 13 side; the x -13 side uses +1.5708 so both sides
			// mirror.
			setRotationAngle(tentacle15_r1, 0.0F, -1.5708F, 0.0F);
			tentacle15_r1.field_78804_l.add(new ModelBox(tentacle15_r1, 95, 32, -4.0F, -1.0F, -3.0F, 5, 32, 0, 0.0F, false));

			tentacle9 = new ModelRenderer(this);
			tentacle9.func_78793_a(-13.0F, -37.0F, -2.0F);
			tentacles.func_78792_a(tentacle9);

			tentacle9_r1 = new ModelRenderer(this);
			tentacle9_r1.func_78793_a(0.0F, 0.0F, 1.0F);
			tentacle9.func_78792_a(tentacle9_r1);
			setRotationAngle(tentacle9_r1, 0.0F, 1.5708F, 0.0F);
			// Box x starts at -1 on the negative side and at -4 on the positive side; with the
			// opposite quarter turns this keeps the 5 wide sheet on the matching edge of its
			// pivot.
			tentacle9_r1.field_78804_l.add(new ModelBox(tentacle9_r1, 95, 32, -1.0F, -1.0F, -3.0F, 5, 32, 0, 0.0F, false));

			tentacle8 = new ModelRenderer(this);
			tentacle8.func_78793_a(13.0F, -37.0F, -2.0F);
			tentacles.func_78792_a(tentacle8);

			tentacle8_r1 = new ModelRenderer(this);
			tentacle8_r1.func_78793_a(0.0F, 0.0F, 1.0F);
			tentacle8.func_78792_a(tentacle8_r1);
			setRotationAngle(tentacle8_r1, 0.0F, -1.5708F, 0.0F);
			tentacle8_r1.field_78804_l.add(new ModelBox(tentacle8_r1, 95, 32, -4.0F, -1.0F, -3.0F, 5, 32, 0, 0.0F, false));

			tentacle10 = new ModelRenderer(this);
			tentacle10.func_78793_a(-13.0F, -37.0F, 5.0F);
			tentacles.func_78792_a(tentacle10);

			tentacle10_r1 = new ModelRenderer(this);
			tentacle10_r1.func_78793_a(0.0F, 0.0F, 1.0F);
			tentacle10.func_78792_a(tentacle10_r1);
			setRotationAngle(tentacle10_r1, 0.0F, 1.5708F, 0.0F);
			tentacle10_r1.field_78804_l.add(new ModelBox(tentacle10_r1, 95, 32, -1.0F, -1.0F, -3.0F, 5, 32, 0, 0.0F, false));

			tentacle6 = new ModelRenderer(this);
			tentacle6.func_78793_a(-13.0F, -37.0F, -9.0F);
			tentacles.func_78792_a(tentacle6);

			tentacle6_r1 = new ModelRenderer(this);
			tentacle6_r1.func_78793_a(0.0F, 0.0F, 1.0F);
			tentacle6.func_78792_a(tentacle6_r1);
			setRotationAngle(tentacle6_r1, 0.0F, 1.5708F, 0.0F);
			tentacle6_r1.field_78804_l.add(new ModelBox(tentacle6_r1, 95, 32, -1.0F, -1.0F, -3.0F, 5, 32, 0, 0.0F, false));

			tentacle11 = new ModelRenderer(this);
			tentacle11.func_78793_a(13.0F, -37.0F, 5.0F);
			tentacles.func_78792_a(tentacle11);

			tentacle11_r1 = new ModelRenderer(this);
			tentacle11_r1.func_78793_a(0.0F, 0.0F, 1.0F);
			tentacle11.func_78792_a(tentacle11_r1);
			setRotationAngle(tentacle11_r1, 0.0F, -1.5708F, 0.0F);
			tentacle11_r1.field_78804_l.add(new ModelBox(tentacle11_r1, 95, 32, -4.0F, -1.0F, -3.0F, 5, 32, 0, 0.0F, false));

			tentacle13 = new ModelRenderer(this);
			tentacle13.func_78793_a(-13.0F, -37.0F, 11.0F);
			tentacles.func_78792_a(tentacle13);

			tentacle13_r1 = new ModelRenderer(this);
			tentacle13_r1.func_78793_a(0.0F, 0.0F, 1.0F);
			tentacle13.func_78792_a(tentacle13_r1);
			setRotationAngle(tentacle13_r1, 0.0F, 1.5708F, 0.0F);
			tentacle13_r1.field_78804_l.add(new ModelBox(tentacle13_r1, 95, 32, -1.0F, -1.0F, -3.0F, 5, 32, 0, 0.0F, false));

			tentacle7 = new ModelRenderer(this);
			tentacle7.func_78793_a(13.0F, -37.0F, -9.0F);
			tentacles.func_78792_a(tentacle7);

			tentacle7_r1 = new ModelRenderer(this);
			tentacle7_r1.func_78793_a(0.0F, 0.0F, 1.0F);
			tentacle7.func_78792_a(tentacle7_r1);
			setRotationAngle(tentacle7_r1, 0.0F, -1.5708F, 0.0F);
			tentacle7_r1.field_78804_l.add(new ModelBox(tentacle7_r1, 95, 32, -4.0F, -1.0F, -3.0F, 5, 32, 0, 0.0F, false));

			tentacle12 = new ModelRenderer(this);
			tentacle12.func_78793_a(13.0F, -37.0F, 11.0F);
			tentacles.func_78792_a(tentacle12);

			tentacle12_r1 = new ModelRenderer(this);
			tentacle12_r1.func_78793_a(0.0F, 0.0F, 1.0F);
			tentacle12.func_78792_a(tentacle12_r1);
			setRotationAngle(tentacle12_r1, 0.0F, -1.5708F, 0.0F);
			tentacle12_r1.field_78804_l.add(new ModelBox(tentacle12_r1, 95, 32, -4.0F, -1.0F, -3.0F, 5, 32, 0, 0.0F, false));

			tentacle14 = new ModelRenderer(this);
			tentacle14.func_78793_a(-13.0F, -37.0F, 16.0F);
			tentacles.func_78792_a(tentacle14);

			tentacle14_r1 = new ModelRenderer(this);
			tentacle14_r1.func_78793_a(0.0F, 0.0F, 1.0F);
			tentacle14.func_78792_a(tentacle14_r1);
			setRotationAngle(tentacle14_r1, 0.0F, 1.5708F, 0.0F);
			tentacle14_r1.field_78804_l.add(new ModelBox(tentacle14_r1, 95, 32, -1.0F, -1.0F, -3.0F, 5, 32, 0, 0.0F, false));

			tentacle17 = new ModelRenderer(this);
			// Start of the back row at z 17, mirroring the front row at z -13 with pivots from x
			// -12 to 12.
			tentacle17.func_78793_a(-1.0F, -37.0F, 17.0F);
			tentacles.func_78792_a(tentacle17);
			tentacle17.field_78804_l.add(new ModelBox(tentacle17, 95, 32, -4.0F, -1.0F, 0.0F, 5, 32, 0, 0.0F, false));

			tentacle16 = new ModelRenderer(this);
			tentacle16.func_78793_a(1.0F, -37.0F, 17.0F);
			tentacles.func_78792_a(tentacle16);
			tentacle16.field_78804_l.add(new ModelBox(tentacle16, 95, 32, -1.0F, -1.0F, 0.0F, 5, 32, 0, 0.0F, false));

			tentacle18 = new ModelRenderer(this);
			tentacle18.func_78793_a(-7.0F, -37.0F, 17.0F);
			tentacles.func_78792_a(tentacle18);
			tentacle18.field_78804_l.add(new ModelBox(tentacle18, 95, 32, -4.0F, -1.0F, 0.0F, 5, 32, 0, 0.0F, false));

			tentacle20 = new ModelRenderer(this);
			tentacle20.func_78793_a(12.0F, -37.0F, 17.0F);
			tentacles.func_78792_a(tentacle20);
			tentacle20.field_78804_l.add(new ModelBox(tentacle20, 95, 32, -1.0F, -1.0F, 0.0F, 5, 32, 0, 0.0F, false));

			tentacle21 = new ModelRenderer(this);
			tentacle21.func_78793_a(-12.0F, -37.0F, 17.0F);
			tentacles.func_78792_a(tentacle21);
			tentacle21.field_78804_l.add(new ModelBox(tentacle21, 95, 32, -4.0F, -1.0F, 0.0F, 5, 32, 0, 0.0F, false));

			tentacle19 = new ModelRenderer(this);
			tentacle19.func_78793_a(7.0F, -37.0F, 17.0F);
			tentacles.func_78792_a(tentacle19);
			tentacle19.field_78804_l.add(new ModelBox(tentacle19, 95, 32, -1.0F, -1.0F, 0.0F, 5, 32, 0, 0.0F, false));

			tentacle0 = new ModelRenderer(this);
			tentacle0.func_78793_a(-1.0F, -37.0F, -13.0F);
			tentacles.func_78792_a(tentacle0);
			tentacle0.field_78804_l.add(new ModelBox(tentacle0, 95, 32, -4.0F, -1.0F, 0.0F, 5, 32, 0, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			body.func_78785_a(f5);
			tentacles.func_78785_a(f5);
		}

		/**
		 * Angles are in radians; the quarter turns above use 1.5708.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
	public static class EntityCustom extends EntityMob {
	    /**
	     * Server-side chase state held only in these fields; the client learns it through AGGRO,
	     * never by reading isAggro.
	     */
	    private boolean isAggro = false;
	    private EntityPlayer targetedPlayer = null;
	    /**
	     * Synced boolean that carries isAggro to clients so they can drop the calm cloud effect
	     * while chasing.
	     */
	    private static final DataParameter<Boolean> AGGRO = EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187198_h);

	    @Override
	    protected void func_70088_a() {
	        super.func_70088_a();
	        // Registering the default here, before any tick, is what lets the first read on either
	        // side succeed.
	        this.field_70180_af.func_187214_a(AGGRO, false);
	    }

	    public EntityCustom(World world) {
	        super(world);
	        this.func_70105_a(3.2f, 3.8f);
	        this.field_70728_aV = 0;
	        this.field_70178_ae = false;
	        this.func_94061_f(false);
	        this.func_110163_bv();
	    }

	    @Override
	    protected void func_184651_r() {
	        super.func_184651_r();
	        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
	        this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
	    }

	    @Override
	    public void func_70071_h_() {
	        super.func_70071_h_();
	        // Copies isAggro into the synced parameter every tick, so a change reaches clients
	        // even when it happens late in the previous tick.
	        if (!field_70170_p.field_72995_K) this.field_70180_af.func_187227_b(AGGRO, isAggro);

	        // Client side only, while not chasing: emits 6 drifting cloud particles per tick.
	        if (field_70170_p.field_72995_K && !this.field_70180_af.func_187225_a(AGGRO)) {
	            for (int i = 0; i < 6; i++) {
	                // Each offset is (random - 0.5) times the span, so particles fall within 3.75
	                // blocks horizontally and 2.25 blocks vertically of the entity.
	                field_70170_p.func_175688_a(EnumParticleTypes.CLOUD, field_70165_t + (field_70146_Z.nextDouble() - 0.5D) * 7.5D, field_70163_u + (field_70146_Z.nextDouble() - 0.5D) * 4.5D, field_70161_v + (field_70146_Z.nextDouble() - 0.5D) * 7.5D, 0.0D, 0.01D, 0.0D);
	            }
	        }

	        if (!field_70170_p.field_72995_K) {
	            // Calm phase: climb and scan; the first qualifying player switches to the chase
	            // branch from the next tick on.
	            if (!isAggro) {
	                // LOGICA DI VOLO A QUOTA LIMITE
	                // Se la quota è sotto 115, sale. Se è 115 o più, si ferma.
	                this.field_70181_x = (this.field_70163_u < 115.0D) ? 0.15D : 0.0D; 
	                // Horizontal drift decays by a fifth each tick, e.g. 1.0 becomes 0.8 then
	                // 0.64, so a calm entity slows almost to a hover.
	                this.field_70159_w *= 0.8D;
	                this.field_70179_y *= 0.8D;

	                List<EntityPlayer> players = field_70170_p.field_73010_i;
	                for (EntityPlayer player : players) {
	                    // Players for whom field_75098_d is set, or for whom func_175149_v returns
	                    // true, are never picked.
	                    if (!player.field_71075_bZ.field_75098_d && !player.func_175149_v()) {
	                        double distanza = this.func_70032_d(player);
	                        // RAGGIO VISUALE: 64 blocchi
	                        if (distanza < 64.0D) {
	                            Vec3d playerLook = player.func_70040_Z();
	                            Vec3d toEntity = new Vec3d(this.field_70165_t - player.field_70165_t, this.field_70163_u - player.field_70163_u, this.field_70161_v - player.field_70161_v).func_72432_b();
	                            // toEntity points from the player toward this entity; when both
	                            // vectors have unit length, 0.85 is the cosine of about 32
	                            // degrees, so the player must face the entity within that cone.
	                            double dotProduct = playerLook.func_72430_b(toEntity);
	                            
	                            // ANGOLO DI GUARDIA: se il giocatore guarda verso la medusa scatta l'aggro
	                            if (dotProduct > 0.85D) {
	                                isAggro = true;
	                                targetedPlayer = player;
	                                // Stops at the first match, so with several qualifying players
	                                // the earliest in the world's player list is chosen.
	                                break;
	                            }
	                        }
	                    }
	                }
	            } else {
	                // LOGICA DI INSEGUIMENTO VELOCE
	                if (targetedPlayer == null || !targetedPlayer.func_70089_S() || this.func_70032_d(targetedPlayer) > 75.0D) {
	                    // Reset runs when the target is gone, when func_70089_S is false, or when
	                    // it is past 75 blocks; 75 is looser than the 64 used to pick, so a target
	                    // at 70 stays chased. The return also skips the move call for this tick.
	                    isAggro = false;
	                    targetedPlayer = null;
	                    return;
	                }

	                // Guarda il giocatore
	                this.func_70671_ap().func_75651_a(targetedPlayer, 30.0F, 30.0F);

	                // Aims 3.5 blocks above the player's position, so the entity closes in from
	                // above rather than level with the feet.
	                double dx = targetedPlayer.field_70165_t - this.field_70165_t;
	                double dy = (targetedPlayer.field_70163_u + 3.5D) - this.field_70163_u; 
	                double dz = targetedPlayer.field_70161_v - this.field_70161_v;
	                // Dividing by r turns the offset into a unit direction, so the speed is always
	                // 0.48 per tick; e.g. dx 3, dy 4, dz 0 gives r 5 and motion 0.288, 0.384, 0.
	                double r = Math.sqrt(dx * dx + dy * dy + dz * dz);

	                // VELOCITA': 0.48
	                this.field_70159_w = (dx / r) * 0.48D;
	                this.field_70181_x = (dy / r) * 0.48D;
	                this.field_70179_y = (dz / r) * 0.48D;

	                // Measured after the new motion is set but before the move, so it is the
	                // distance at the start of this tick.
	                double distanzaDalTarget = this.func_70032_d(targetedPlayer);
	                
	                // Se è vicino, applica il Knockback
	                if (distanzaDalTarget <= 7.0D && this.func_70685_l(targetedPlayer)) {
	                    // This vector runs from the player toward the entity, with the entity's
	                    // point raised 0.5, so the player is thrown toward it, not away.
	                    double ax = this.field_70165_t - targetedPlayer.field_70165_t;
	                    double ay = (this.field_70163_u + 0.5D) - targetedPlayer.field_70163_u; 
	                    double az = this.field_70161_v - targetedPlayer.field_70161_v;
	                    
	                    // Offsets are not normalised, so the push grows with distance; a player 5
	                    // blocks west along x alone gets x motion 1.9, one at 2 blocks gets 0.76.
	                    targetedPlayer.field_70159_w = ax * 0.38D;
	                    targetedPlayer.field_70181_x = ay * 0.38D;
	                    targetedPlayer.field_70179_y = az * 0.38D;
	                    targetedPlayer.field_70133_I = true;
	                    
	                    if (distanzaDalTarget <= 3.0D) {
	                        // Within 3 blocks the pull is joined by 4 points of damage each tick,
	                        // with this entity as the damage source.
	                        targetedPlayer.func_70097_a(DamageSource.func_76358_a(this), 4.0f);
	                    }
	                }
	            }
	            
	            // Effettua lo spostamento
	            this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
	        }
	    }

	    @Override
	    public boolean func_70097_a(DamageSource source, float amount) {
	        return super.func_70097_a(source, amount);
	    }

	    @Override
	    public EnumCreatureAttribute func_70668_bt() {
	        return EnumCreatureAttribute.UNDEFINED;
	    }

	    @Override
	    protected boolean func_70692_ba() {
	        return false;
	    }

	    @Override
	    protected Item func_146068_u() {
	        return null;
	    }

	    @Override
	    protected void func_110147_ax() {
	        super.func_110147_ax();
	        if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) {
	            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
	        }
	        if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
	            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60.0D);
	        }
	        if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
	            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.0D);
	        }
	    }
	}
}
