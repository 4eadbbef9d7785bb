/*
 * Registers a stationary hostile mob and its client renderer, and gives the mob a server tick
 * routine that pulls living entities in, deletes dropped items and clears surrounding blocks.
 * initElements queues the entity entry, and preInit binds EntityCustom to a RenderLiving that
 * draws Modelblackhole with a fixed texture. Each server tick runs its checks in a fixed order: a
 * nearby "scp:blocker106" block or a complete steel/glass shell stops all further work for that
 * tick. If an Items.field_151156_bN item comes within 5 blocks, the mob explodes, drops falling
 * blocks and removes itself and the item; otherwise it pulls, destroys items and clears blocks.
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
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntityBlackholeSCP extends ElementsScpProjectAnomalousMod.ModElement {
	public static final int ENTITYID = 13;
	public static final int ENTITYID_RANGED = 14;

	public EntityBlackholeSCP(ElementsScpProjectAnomalousMod instance) {
		super(instance, 55);
	}

	@Override
	public void initElements() {
		// The builder runs inside a supplier added to elements.entities, so the entry is built
		// when that list is consumed, not during this call; it uses id ENTITYID (13) and the name
		// blackhole_scp.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "blackhole_scp"), ENTITYID).name("blackhole_scp").tracker(64, 3, true).egg(-16777216, -16777216).build());
	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> REGISTRY) {
		Iterator<Biome> itr = REGISTRY.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The SideOnly annotation limits this binding to the client; each EntityCustom is drawn
		// with a new Modelblackhole and the texture path returned below.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelblackhole(), 0.1f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("scp_project_anomalous:textures/black.png");
					}
				});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.8f, 2f);
			field_70728_aV = 0;
			field_70178_ae = true;
			func_94061_f(false);
			func_110163_bv();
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
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof EntityArrow)
				return false;
			if (source.func_76364_f() instanceof EntityPlayer)
				return false;
			if (source.func_76364_f() instanceof EntityPotion)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
		}

		@Override
		protected void func_110147_ax() {
			// Each of the four attributes is set only when func_110148_a returns non-null, so a
			// missing attribute is skipped instead of throwing; the values set are 0, 0, 1000 and
			// 0.
			super.func_110147_ax();
			if (true) {
				if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
					this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
			}
			if (true) {
				if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
					this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0D);
			}
			if (true) {
				if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
					this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000);
			}
			if (true) {
				if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
					this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
			}
		}

		@Override
		public boolean func_184222_aU() {
			return true;
		}

		@Override
		public void func_70071_h_() {
			// super runs first, so the three zero assignments below overwrite whatever it left in
			// those fields this tick; these are the same three fields the pull code adds to on its
			// targets.
			super.func_70071_h_();
			// Физика неподвижности
			this.field_70159_w = 0D;
			this.field_70181_x = 0D;
			this.field_70179_y = 0D;
			// On the client only, every fifth tick (field_70173_aa of 0, 5, 10, ...), status byte
			// 3 is sent through the world for this entity.
			if (this.field_70170_p.field_72995_K && this.field_70173_aa % 5 == 0) {
				this.field_70170_p.func_72960_a(this, (byte) 3);
			}

			// Everything below runs only on a server world, and each early return skips every
			// later step for this tick, so the order blocker check, containment check, trigger
			// check decides which effects are suppressed.
			if (this.field_70170_p != null && !this.field_70170_p.field_72995_K && this.field_70170_p instanceof WorldServer) {
				WorldServer worldServer = (WorldServer) this.field_70170_p;

				// This 20-particle smoke burst runs every second tick and comes before both
				// checks, so it still shows while the entity is blocked or contained.
				if (this.field_70173_aa % 2 == 0) {
					worldServer.func_175739_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + this.field_70131_O / 2.0f, this.field_70161_v, 20, 0.5D, 0.5D, 0.5D, 0.02D, new int[0]);
				}

				// --- ПРОВЕРКА НА БЛОКИРОВЩИК 106 ---
				BlockPos centerPos = new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				boolean isBlockedByDevice = false;
				// The search covers a cube of side 2 × 50 + 1 = 101 around the floored position,
				// 1,030,301 block reads when no blocker is present; a block with no registry name
				// becomes the empty string, which never matches, and the labelled break ends all
				// three loops at the first match.
				int checkRadius = 50;

				// Ищем блокировщик в радиусе 50 блоков
				outerLoop: for (int bx = -checkRadius; bx <= checkRadius; bx++) {
					for (int by = -checkRadius; by <= checkRadius; by++) {
						for (int bz = -checkRadius; bz <= checkRadius; bz++) {
							BlockPos targetCheckPos = centerPos.func_177982_a(bx, by, bz);
							IBlockState checkState = this.field_70170_p.func_180495_p(targetCheckPos);
							ResourceLocation blockKey = checkState.func_177230_c().getRegistryName();
							String blockName = blockKey != null ? blockKey.toString() : "";

							if (blockName.equals("scp:blocker106")) {
								isBlockedByDevice = true;
								// Досрочно прерываем все циклы поиска
								break outerLoop;
							}
						}
					}
				}

				if (isBlockedByDevice) {
					// Если блокировщик найден — аномалия не может ничего засосать.
					// Лёгкий визуальный эффект дыма показывает, что она заперта.
					if (this.field_70173_aa % 20 == 0) {
						worldServer.func_175739_a(EnumParticleTypes.SMOKE_LARGE, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, 5, 0.3D, 0.3D, 0.3D, 0.01D, new int[0]);
					}
					return; // Выходим из метода, дальнейшая логика заблокирована!
				}

				// --- ПРОВЕРКА СОДЕРЖАНИЯ В 5x5x4 + СТЕНЫ ---
				boolean isContained = true;
				// Visits the shell of a 5-wide, 4-tall, 5-deep box (cy from -1 to 2) minus its
				// 3×2×3 core (|cx| ≤ 1, cy 0 to 1, |cz| ≤ 1), which is 100 − 18 = 82 positions.
				// The entity counts as contained only if every one of them is "scp:steel" or
				// "scp:living_room_glass"; a single air block or any other block clears the flag,
				// and a contained entity does nothing more this tick.
				for (int cx = -2; cx <= 2; cx++) {
					for (int cy = -1; cy <= 2; cy++) {
						for (int cz = -2; cz <= 2; cz++) {
							if (Math.abs(cx) > 1 || cy < 0 || cy > 1 || Math.abs(cz) > 1) {
								BlockPos checkPos = centerPos.func_177982_a(cx, cy, cz);
								IBlockState checkState = this.field_70170_p.func_180495_p(checkPos);
								ResourceLocation blockKey = checkState.func_177230_c().getRegistryName();
								String blockName = blockKey != null ? blockKey.toString() : "";
								if (checkState.func_177230_c() != Blocks.field_150350_a && !blockName.equals("scp:steel") && !blockName.equals("scp:living_room_glass")) {
									isContained = false;
								}
								if (checkState.func_177230_c() == Blocks.field_150350_a) {
									isContained = false;
								}
							}
						}
					}
				}
				if (isContained)
					return;

				// --- ПОЛНОЕ ПОГЛОЩЕНИЕ ПРЕДМЕТОВ (РАДИУС 50 БЛОКОВ) ---
				AxisAlignedBB entitySearchBox = this.func_174813_aQ().func_186662_g(50.0D);
				// Trigger items are gathered from a box grown by 10, not the 50 of
				// entitySearchBox, but only those at a straight-line distance of at most 5 start
				// the sequence below; for example, an item offset by (3, 0, 4) is exactly 5 away
				// and triggers it.
				List<EntityItem> itemsAround = this.field_70170_p.func_72872_a(EntityItem.class, this.func_174813_aQ().func_186662_g(10.0D));

				for (EntityItem targetItem : itemsAround) {
					if (targetItem != null && targetItem.func_70089_S() && targetItem.func_92059_d().func_77973_b() == Items.field_151156_bN) {

						// Расчет дистанции от звезды до аномалии
						double starDistX = this.field_70165_t - targetItem.field_70165_t;
						double starDistY = this.field_70163_u - targetItem.field_70163_u;
						double starDistZ = this.field_70161_v - targetItem.field_70161_v;
						double starDistance = Math.sqrt(starDistX * starDistX + starDistY * starDistY + starDistZ * starDistZ);

						if (starDistance <= 5.0D) { // Сработает моментально, как только она влетит в зону поражения

							// 1. Воспроизведение звуков
							this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187849_gA, SoundCategory.HOSTILE, 3.0F, 0.5F);
							this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187539_bB, SoundCategory.HOSTILE, 4.0F, 0.6F);

							// 2. Ослепление игроков
							List<EntityPlayerMP> players = this.field_70170_p.func_72872_a(EntityPlayerMP.class, this.func_174813_aQ().func_186662_g(60.0D));
							for (EntityPlayerMP p : players) {
								p.func_70690_d(new PotionEffect(Potion.func_188412_a(15), 35, 255, false, false));
								p.field_71135_a.func_147359_a(new net.minecraft.network.play.server.SPacketEntityStatus(p, (byte) 29));
							}

							// 3. Взрыв силой 60 с огнём
							this.field_70170_p.func_72885_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 60.0F, true, true);

							// 4. Обрушение сверху (120 падающих блоков земли/камня)
							java.util.Random rand = this.field_70170_p.field_73012_v;
							for (int b = 0; b < 120; b++) {
								// Each falling block lands within [-20, 20) of the entity on x and
								// z, since (nextDouble() − 0.5) × 40 spans that range, and starts
								// 35 to 44 blocks above it because nextInt(10) yields 0 to 9.
								double offsetX = (rand.nextDouble() - 0.5D) * 40.0D;
								double offsetZ = (rand.nextDouble() - 0.5D) * 40.0D;
								BlockPos spawnPos = new BlockPos(this.field_70165_t + offsetX, this.field_70163_u + 35.0D + rand.nextInt(10), this.field_70161_v + offsetZ);

								// Случайный выбор кусков земли или камня
								IBlockState fallingState = rand.nextBoolean() ? net.minecraft.init.Blocks.field_150347_e.func_176223_P() : net.minecraft.init.Blocks.field_150346_d.func_176223_P();
								if (rand.nextInt(3) == 0) {
									fallingState = net.minecraft.init.Blocks.field_150348_b.func_176223_P();
								}

								net.minecraft.entity.item.EntityFallingBlock fallingBlock = new net.minecraft.entity.item.EntityFallingBlock(this.field_70170_p, spawnPos.func_177958_n() + 0.5D, spawnPos.func_177956_o(), spawnPos.func_177952_p() + 0.5D, fallingState);
								fallingBlock.field_70181_x = -0.4D; // Запускаем вниз с силой
								this.field_70170_p.func_72838_d(fallingBlock);
							}

							// Удаляем аномалию и саму звезду
							targetItem.func_70106_y();
							this.func_70106_y();
							return; // Завершаем цикл полностью после взрыва
						}
					}
				}
				List<EntityLivingBase> targets = this.field_70170_p.func_72872_a(EntityLivingBase.class, entitySearchBox);
				for (EntityLivingBase target : targets) {
					// Skips null entries, the entity itself and any target whose func_70089_S is
					// false.
					if (target == null || target == this || !target.func_70089_S())
						continue;

					// The vertical offset aims at the entity's mid-height (field_70163_u plus half
					// of field_70131_O) but measures from the target's base. Example: a target
					// offset by (3, 0, 4) is 5 away, so 0.25 × 3/5 = 0.15 is added on x and 0.25 ×
					// 4/5 = 0.2 on z; each tick's pull has length 0.25 whatever the distance.
					double dX = this.field_70165_t - target.field_70165_t;
					double dY = (this.field_70163_u + this.field_70131_O / 2.0f) - target.field_70163_u;
					double dZ = this.field_70161_v - target.field_70161_v;
					double distance = Math.sqrt(dX * dX + dY * dY + dZ * dZ);

					// The 0.1 floor keeps the division from using a near-zero distance.
					if (distance > 0.1D) {
						double force = 0.25D;
						target.field_70159_w += (dX / distance) * force;
						target.field_70181_x += (dY / distance) * force;
						target.field_70179_y += (dZ / distance) * force;
						target.field_70133_I = true;
					}
					// Within 1.5 blocks a player takes 4 damage from DamageSource.field_76380_i on
					// every tick spent there, while any other living entity is removed at once.
					if (distance < 1.5D) {
						if (target instanceof EntityPlayer) {
							target.func_70097_a(DamageSource.field_76380_i, 4.0F); // 4 урона
						} else {
							target.func_70106_y();
						}
					}
				}
				// Every live item in the 50-grown box except the trigger item is removed every
				// tick, not only items close to the entity.
				List<EntityItem> droppedItems = this.field_70170_p.func_72872_a(EntityItem.class, entitySearchBox);
				for (EntityItem item : droppedItems) {
					if (item != null && item.func_70089_S() && item.func_92059_d().func_77973_b() != Items.field_151156_bN) {
						// Уничтожение предмета с частицами и звуком
						worldServer.func_175739_a(EnumParticleTypes.SMOKE_NORMAL, item.field_70165_t, item.field_70163_u + 0.2D, item.field_70161_v, 8, 0.2D, 0.2D, 0.2D, 0.05D, new int[0]);
						this.field_70170_p.func_184148_a(null, item.field_70165_t, item.field_70163_u, item.field_70161_v, SoundEvents.field_187646_bt, SoundCategory.HOSTILE, 0.6F, 1.2F);
						item.func_70106_y();
					}
				}

				// Поглощение окружающих блоков
				if (this.field_70173_aa % 2 == 0) {
					int count = 0;
					int maxBlocksPerTick = 12;
					int maxRange = 50;

					outerLoop: for (int r = 0; r <= maxRange; r++) {
						for (int dy = -r; dy <= r; dy++) {
							for (int dx = -r; dx <= r; dx++) {
								for (int dz = -r; dz <= r; dz++) {
									if (Math.abs(dx) == r || Math.abs(dy) == r || Math.abs(dz) == r) {
										double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
										if (distance > maxRange)
											continue;

										BlockPos pos = centerPos.func_177982_a(dx, dy, dz);
										IBlockState state = this.field_70170_p.func_180495_p(pos);

										ResourceLocation currentBlockKey = state.func_177230_c().getRegistryName();
										String currentBlockName = currentBlockKey != null ? currentBlockKey.toString() : "";

										// Air, Blocks.field_150357_h, "scp:steel",
										// "scp:living_room_glass" and any state whose
										// func_185887_b value is negative are left in place, so
										// the same two block names that form the containment shell
										// are never cleared here.
										if (state.func_185887_b(this.field_70170_p, pos) >= 0.0F && state.func_177230_c() != Blocks.field_150350_a && state.func_177230_c() != Blocks.field_150357_h && !currentBlockName.equals("scp:steel")
												&& !currentBlockName.equals("scp:living_room_glass")) {

											worldServer.func_175739_a(EnumParticleTypes.SMOKE_NORMAL, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, 3, 0.1D, 0.1D, 0.1D, 0.05D, new int[0]);
											this.field_70170_p.func_180501_a(pos, net.minecraft.init.Blocks.field_150350_a.func_176223_P(), 3);

											count++;
											if (count >= maxBlocksPerTick)
												break outerLoop;
										}
									}
								}
							}
						}
					}

					// Because this sits inside the even-tick branch, the sound can only play on
					// ticks divisible by 4, and only when this run cleared at least one block.
					if (count > 0 && this.field_70173_aa % 4 == 0) {
						this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187537_bA, SoundCategory.HOSTILE, 0.5F, 0.6F);
					}
				}
			}
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Coordinates are floored, so at x = -3.7 the particles land in -4 to -3.
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			Random random = this.field_70146_Z;
			// Each particle starts at a random point inside the unit cube at the floored position
			// and gets a velocity in [-0.25, 0.25) on each axis.
			for (int particle = 0; particle < 4; particle++) {
				double px = (double) ((float) x + random.nextFloat());
				double py = (double) ((float) y + random.nextFloat());
				double pz = (double) ((float) z + random.nextFloat());
				int sign = random.nextInt(2) * 2 - 1;
				double velX = ((double) random.nextFloat() - 0.5D) * 0.5D;
				double velY = ((double) random.nextFloat() - 0.5D) * 0.5D;
				double velZ = ((double) random.nextFloat() - 0.5D) * 0.5D;
				this.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, px, py, pz, velX, velY, velZ, new int[0]);
			}
		}
	}

	/**
	 * Draws a single 26×26×26 box spanning -13 to 13 on x and z and -26 to 0 on y around a pivot
	 * at (0, 24, 0), textured from offset (0, 0) on a 128×128 texture; func_78088_a renders only
	 * that box at scale f5, and func_78087_a adds nothing to super.
	 */
	public static class Modelblackhole extends ModelBase {
		private final ModelRenderer bb_main;

		public Modelblackhole() {
			field_78090_t = 128;
			field_78089_u = 128;

			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -13.0F, -26.0F, -13.0F, 26, 26, 26, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			bb_main.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
		}
	}
}
