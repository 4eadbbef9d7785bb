// Stand-in for Minecraft 1.12.2's net.minecraft.init.SoundEvents: a plain stand-in, written from the mod's callers.
// Each constant the mod names is registered under minecraft:<its field name> (the callers never read its sound id), and
// the vanilla sound ids the mod looks up by string (or plays through /playsound) are registered under their own names.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class SoundEvents {
	/**
	 * Keyed by field name rather than by the vanilla sound id, so looking a constant up by its
	 * vanilla id does not find it.
	 */
	public static final SoundEvent field_187512_aB = register("field_187512_aB");
	public static final SoundEvent field_187519_aI = register("field_187519_aI");
	public static final SoundEvent field_187522_aL = register("field_187522_aL");
	public static final SoundEvent field_187525_aO = register("field_187525_aO");
	public static final SoundEvent field_187526_aP = register("field_187526_aP");
	public static final SoundEvent field_187532_aV = register("field_187532_aV");
	public static final SoundEvent field_187533_aW = register("field_187533_aW");
	public static final SoundEvent field_187534_aX = register("field_187534_aX");
	public static final SoundEvent field_187537_bA = register("field_187537_bA");
	public static final SoundEvent field_187539_bB = register("field_187539_bB");
	public static final SoundEvent field_187540_ab = register("field_187540_ab");
	public static final SoundEvent field_187543_bD = register("field_187543_bD");
	public static final SoundEvent field_187546_ae = register("field_187546_ae");
	public static final SoundEvent field_187550_ag = register("field_187550_ag");
	public static final SoundEvent field_187551_bH = register("field_187551_bH");
	public static final SoundEvent field_187559_bL = register("field_187559_bL");
	public static final SoundEvent field_187561_bM = register("field_187561_bM");
	public static final SoundEvent field_187565_bO = register("field_187565_bO");
	public static final SoundEvent field_187567_bP = register("field_187567_bP");
	public static final SoundEvent field_187571_bR = register("field_187571_bR");
	public static final SoundEvent field_187572_ar = register("field_187572_ar");
	public static final SoundEvent field_187579_bV = register("field_187579_bV");
	public static final SoundEvent field_187594_A = register("field_187594_A");
	public static final SoundEvent field_187599_cE = register("field_187599_cE");
	public static final SoundEvent field_187600_C = register("field_187600_C");
	public static final SoundEvent field_187602_cF = register("field_187602_cF");
	public static final SoundEvent field_187603_D = register("field_187603_D");
	public static final SoundEvent field_187604_bf = register("field_187604_bf");
	public static final SoundEvent field_187606_E = register("field_187606_E");
	public static final SoundEvent field_187608_cH = register("field_187608_cH");
	public static final SoundEvent field_187636_O = register("field_187636_O");
	public static final SoundEvent field_187638_cR = register("field_187638_cR");
	public static final SoundEvent field_187639_P = register("field_187639_P");
	public static final SoundEvent field_187642_Q = register("field_187642_Q");
	public static final SoundEvent field_187643_bs = register("field_187643_bs");
	public static final SoundEvent field_187646_bt = register("field_187646_bt");
	public static final SoundEvent field_187654_U = register("field_187654_U");
	public static final SoundEvent field_187657_V = register("field_187657_V");
	public static final SoundEvent field_187661_by = register("field_187661_by");
	public static final SoundEvent field_187668_ca = register("field_187668_ca");
	public static final SoundEvent field_187674_a = register("field_187674_a");
	public static final SoundEvent field_187680_c = register("field_187680_c");
	public static final SoundEvent field_187689_f = register("field_187689_f");
	public static final SoundEvent field_187691_dJ = register("field_187691_dJ");
	public static final SoundEvent field_187692_g = register("field_187692_g");
	public static final SoundEvent field_187694_dK = register("field_187694_dK");
	public static final SoundEvent field_187697_dL = register("field_187697_dL");
	public static final SoundEvent field_187698_i = register("field_187698_i");
	public static final SoundEvent field_187700_dM = register("field_187700_dM");
	public static final SoundEvent field_187703_dN = register("field_187703_dN");
	public static final SoundEvent field_187705_cn = register("field_187705_cn");
	public static final SoundEvent field_187730_dW = register("field_187730_dW");
	public static final SoundEvent field_187731_t = register("field_187731_t");
	public static final SoundEvent field_187737_v = register("field_187737_v");
	public static final SoundEvent field_187739_dZ = register("field_187739_dZ");
	public static final SoundEvent field_187745_eA = register("field_187745_eA");
	public static final SoundEvent field_187754_de = register("field_187754_de");
	public static final SoundEvent field_187793_eY = register("field_187793_eY");
	public static final SoundEvent field_187795_eZ = register("field_187795_eZ");
	public static final SoundEvent field_187798_ea = register("field_187798_ea");
	public static final SoundEvent field_187800_eb = register("field_187800_eb");
	public static final SoundEvent field_187806_ee = register("field_187806_ee");
	public static final SoundEvent field_187810_eg = register("field_187810_eg");
	public static final SoundEvent field_187812_eh = register("field_187812_eh");
	public static final SoundEvent field_187817_fK = register("field_187817_fK");
	public static final SoundEvent field_187819_fL = register("field_187819_fL");
	public static final SoundEvent field_187823_fN = register("field_187823_fN");
	public static final SoundEvent field_187840_ev = register("field_187840_ev");
	public static final SoundEvent field_187843_fX = register("field_187843_fX");
	public static final SoundEvent field_187849_gA = register("field_187849_gA");
	public static final SoundEvent field_187850_fa = register("field_187850_fa");
	public static final SoundEvent field_187854_fc = register("field_187854_fc");
	public static final SoundEvent field_187855_gD = register("field_187855_gD");
	public static final SoundEvent field_187856_fd = register("field_187856_fd");
	public static final SoundEvent field_187864_fh = register("field_187864_fh");
	public static final SoundEvent field_187872_fl = register("field_187872_fl");
	public static final SoundEvent field_187873_gM = register("field_187873_gM");
	public static final SoundEvent field_187875_gN = register("field_187875_gN");
	public static final SoundEvent field_187881_gQ = register("field_187881_gQ");
	public static final SoundEvent field_187886_fs = register("field_187886_fs");
	public static final SoundEvent field_187897_gY = register("field_187897_gY");
	public static final SoundEvent field_187899_gZ = register("field_187899_gZ");
	public static final SoundEvent field_187902_gb = register("field_187902_gb");
	public static final SoundEvent field_187910_gj = register("field_187910_gj");
	public static final SoundEvent field_187911_gk = register("field_187911_gk");
	public static final SoundEvent field_187912_gl = register("field_187912_gl");
	public static final SoundEvent field_187915_go = register("field_187915_go");
	public static final SoundEvent field_187917_gq = register("field_187917_gq");
	public static final SoundEvent field_187920_gt = register("field_187920_gt");
	public static final SoundEvent field_187925_gy = register("field_187925_gy");
	public static final SoundEvent field_187934_hh = register("field_187934_hh");
	public static final SoundEvent field_189105_bM = register("field_189105_bM");
	public static final SoundEvent field_189106_R = register("field_189106_R");
	public static final SoundEvent field_189109_ed = register("field_189109_ed");
	public static final SoundEvent field_190021_aL = register("field_190021_aL");
	public static final SoundEvent field_191264_hc = register("field_191264_hc");
	public static final SoundEvent field_193777_bb = register("field_193777_bb");
	public static final SoundEvent field_193783_dc = register("field_193783_dc");
	public static final SoundEvent field_193808_ex = register("field_193808_ex");
	public static final SoundEvent field_194228_if = register("field_194228_if");

	private static final String[] LOOKED_UP = {
			"entity.generic.hurt", "entity.generic.death", "entity.cow.hurt", "entity.cow.death",
			"entity.elder_guardian.hurt", "entity.elder_guardian.death", "entity.enderdragon.ambient", "entity.enderdragon.death",
			"entity.enderdragon.growl", "entity.player.hurt", "entity.player.death", "entity.silverfish.hurt",
			"entity.silverfish.death", "entity.skeleton.hurt", "entity.skeleton.death", "entity.slime.hurt",
			"entity.slime.death", "entity.witch.ambient", "entity.wolf.ambient", "entity.wolf.hurt",
			"entity.wolf.death", "record.cat", "entity.experience_orb.pickup",
	};

	static {
		for (String name : LOOKED_UP)
			register(name);
	}

	/**
	 * Vanilla only looks the id up and throws when it is not registered; here a missing event is
	 * created and registered, and one already registered is returned as it is, so a name
	 * registered twice yields one event.
	 */
	private static SoundEvent register(String name) {
		ResourceLocation key = new ResourceLocation("minecraft", name);
		SoundEvent existing = ForgeRegistries.SOUND_EVENTS.getValue(key);
		if (existing != null)
			return existing;
		SoundEvent sound = new SoundEvent(key);
		sound.setRegistryName(key);
		ForgeRegistries.SOUND_EVENTS.register(sound);
		return sound;
	}
}
