/*
 * Forge event subscriber that changes hostile mobs. When an entity joins a world whose
 * field_72995_K flag is false, it attaches extra AI objects to the entity. Once per entity, it
 * also rolls random gear, traits and attribute tweaks. Rolled traits are stored as flags in the
 * entity's NBT data so that later joins re-attach the matching AI. Arrows shot by skeletons have
 * their motion adjusted as they spawn. Other handlers strip a creeper's effects as its explosion
 * starts, stop mobs targeting other mobs, record damage and maybe lower a raised shield on each
 * attack, and protect skeletons and witches from their own arrows and from potion hits.
 */
package ru.quanorel.hardcoremonsters;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.monster.AbstractSkeleton;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import ru.quanorel.hardcoremonsters.entities.ai.Creeper.CreeperEffectsAI;
import ru.quanorel.hardcoremonsters.entities.ai.Enderman.EndermanMovesBlocksAI;
import ru.quanorel.hardcoremonsters.entities.ai.EntityAvoidExplosionsAI;
import ru.quanorel.hardcoremonsters.entities.ai.EntityBreaksBlocksAI;
import ru.quanorel.hardcoremonsters.entities.ai.EntityClimbLadderAI;
import ru.quanorel.hardcoremonsters.entities.ai.EntityDismountRidingEntityAI;
import ru.quanorel.hardcoremonsters.entities.ai.EntityUseBoatAI;
import ru.quanorel.hardcoremonsters.entities.ai.EntityUseShieldAI;
import ru.quanorel.hardcoremonsters.entities.ai.EntityXRayVisionAI;
import ru.quanorel.hardcoremonsters.entities.ai.Skeleton.SkeletonRapidShooterAI;
import ru.quanorel.hardcoremonsters.entities.ai.Spider.SpiderWebAttackAI;
import ru.quanorel.hardcoremonsters.entities.ai.Witch.WitchHealingMonstersAI;
import ru.quanorel.hardcoremonsters.misc.EquipmentGenerator;

@Mod.EventBusSubscriber
public class EvemtHandler {

	@SubscribeEvent
	public static void onEntityJoinWorld(EntityJoinWorldEvent event) {
		// Nothing below runs when the world's field_72995_K flag is true.
		if (event.getWorld().field_72995_K) {return;}

		// Rolled fresh on every join, even when unused: Math.random()*25 truncated gives 0..24, so
		// the result is 40..64; creepers later use it minus 20.
		int randomFollowRange = ((int) (Math.random() * 25) + 40);
		// Math.random()*100/100d is just Math.random(); scaling by 0.1, shifting by -0.04 and
		// rounding to hundredths turns e.g. 0.537 into 0.0137 and then 0.01, which is added to the
		// base movement speed.
		double randomSpeedModifier = Math.round(((Math.random() * 100 / 100d) * 0.1 - 0.04) * 100.0) / 100.0;	// -0.04 - 0.06

		Entity entity = event.getEntity();
		// Non-living entities only get the arrow adjustment below and then leave the handler.
		if (!(entity instanceof EntityLivingBase)) {
			if (entity instanceof EntityArrow) {
				EntityArrow arrow = (EntityArrow) event.getEntity();

				// Only arrows whose field_70250_c is an AbstractSkeleton are changed; the cast to
				// EntityLiving holds because every AbstractSkeleton is a living mob.
				if (arrow.field_70250_c instanceof AbstractSkeleton) {
					EntityLiving skeleton = (EntityLiving) arrow.field_70250_c;

					EntityLivingBase target = skeleton.func_70638_az();

					// Random extra lift between 0.01 and 0.11, added to the vertical factor.
					double randomNum = 0.01 + Math.random() * 0.1;
					double mX = 1.5, mZ = 1.5;
					// When target is null the arrow keeps its motion, and the rapid-shooter change
					// is skipped as well.
					if (target != null) {
						double differenceY = target.field_70163_u - skeleton.field_70163_u;
						if (differenceY < 0) {
							mX = 1.0D;
							mZ = 1.0D;
						}

						// field_70159_w and field_70179_y grow by 1.5 unless the target is lower;
						// field_70181_x scales by 1 + differenceY/30 + randomNum, so a target 6
						// higher with randomNum 0.05 gives 1.25, and one 3 lower gives 0.95.
						arrow.field_70159_w *= mX;
						arrow.field_70181_x *= (1 + (differenceY / 30) + randomNum);
						arrow.field_70179_y *= mZ;

						// For skeletons flagged as rapid shooters, func_70239_b receives 2% of the
						// func_70242_d value.
						if (skeleton.getEntityData().func_74764_b("hardcoremonsters.rapidShooter")) {
							arrow.func_70239_b(arrow.func_70242_d() * 0.02);
						}
					}
				}
			}
			return;
		}

		NBTTagCompound entityData = entity.getEntityData();

		// Reset to 0 on each join; onLivingAttackEvent overwrites it with the amount of every
		// later attack.
		entityData.func_74776_a("hardcoremonsters.lastDamage", 0.0F);

		if (entity instanceof AbstractSkeleton) {
			AbstractSkeleton skeleton = (AbstractSkeleton) entity;

			// Attached on every join, before the once-only check below, so skeletons that join
			// again also get them.
			skeleton.field_70714_bg.func_75776_a(1, new EntityBreaksBlocksAI(skeleton));
			skeleton.field_70714_bg.func_75776_a(2, new EntityUseShieldAI(skeleton));
			skeleton.field_70714_bg.func_75776_a(3, new EntityAvoidExplosionsAI(skeleton));

			// Traits rolled on an earlier join are stored as NBT flags; here they re-attach their
			// AI objects.
			if (entityData.func_74764_b("hardcoremonsters.rapidShooter")) {
				skeleton.field_70714_bg.func_75776_a(1, new SkeletonRapidShooterAI(skeleton));
			}

			if (entityData.func_74764_b("hardcoremonsters.XRayVision")) {
				skeleton.field_70714_bg.func_75776_a(4, new EntityXRayVisionAI(skeleton));
			}

			// Returning here ends the whole handler, so a skeleton that is already marked is not
			// re-equipped or re-rolled; the flag is written straight after, which makes the rest
			// run once per entity.
			if (entityData.func_74764_b("hardcoremonsters.modified")){return;} // If modified skip other code

			entityData.func_74757_a("hardcoremonsters.modified", true);

			EquipmentGenerator equipmentGenerator = new EquipmentGenerator(skeleton);

			// Wither skeletons keep their armour slots untouched and only get the bow.
			if (!(skeleton instanceof EntityWitherSkeleton))
			{
				skeleton.func_184201_a(EntityEquipmentSlot.HEAD, equipmentGenerator.getRandomHelmet());
				skeleton.func_184201_a(EntityEquipmentSlot.CHEST, equipmentGenerator.getRandomChestplate());
				skeleton.func_184201_a(EntityEquipmentSlot.LEGS, equipmentGenerator.getRandomLeggings());
				skeleton.func_184201_a(EntityEquipmentSlot.FEET, equipmentGenerator.getRandomBoots());
			}
			skeleton.func_184201_a(EntityEquipmentSlot.MAINHAND, equipmentGenerator.getRandomBow(EntityEquipmentSlot.MAINHAND, false, false));

			// 15% chance; the flag is saved so the re-attach step above finds it on later joins.
			if (skeleton.func_70681_au().nextFloat() < 0.15) {
				entityData.func_74757_a("hardcoremonsters.XRayVision", true);

				skeleton.field_70714_bg.func_75776_a(4, new EntityXRayVisionAI(skeleton));
			}

			// 5% chance to replace the bow with tools in both hands.
			if (skeleton.func_70681_au().nextFloat() < 0.05) {
				skeleton.func_184201_a(EntityEquipmentSlot.MAINHAND, equipmentGenerator.getRandomTool(EntityEquipmentSlot.MAINHAND, true));
				skeleton.func_184201_a(EntityEquipmentSlot.OFFHAND, equipmentGenerator.getRandomTool(EntityEquipmentSlot.OFFHAND, true));
			}

			IAttributeInstance movementSpeedAttribute = skeleton.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111263_d);

			// Follow range is set outright to 40..64, while speed is the current base plus the
			// -0.04..0.06 offset; repeated calls would stack the offset, but the once-only flag
			// prevents that.
			skeleton.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111265_b).func_111128_a(randomFollowRange);
			movementSpeedAttribute.func_111128_a(movementSpeedAttribute.func_111125_b() + randomSpeedModifier);


			// The 1% rapid-shooter roll comes last, so its two bows replace whatever the tool roll
			// put in either hand.
			if (skeleton.func_70681_au().nextFloat() < 0.01) {
				entityData.func_74757_a("hardcoremonsters.rapidShooter", true);

				skeleton.field_70714_bg.func_75776_a(1, new SkeletonRapidShooterAI(skeleton));

				skeleton.func_184201_a(EntityEquipmentSlot.MAINHAND, equipmentGenerator.getRandomBow(EntityEquipmentSlot.MAINHAND, true, true));
				skeleton.func_184201_a(EntityEquipmentSlot.OFFHAND, equipmentGenerator.getRandomBow(EntityEquipmentSlot.OFFHAND, true, true));
			}
		}

		if (entity instanceof EntityZombie) {
			EntityZombie zombie = (EntityZombie) entity;

			// Zombies get the same three AI objects as skeletons plus ladder climbing, again on
			// every join.
			zombie.field_70714_bg.func_75776_a(1, new EntityBreaksBlocksAI(zombie));
			zombie.field_70714_bg.func_75776_a(2, new EntityUseShieldAI(zombie));
			zombie.field_70714_bg.func_75776_a(3, new EntityAvoidExplosionsAI(zombie));
			zombie.field_70714_bg.func_75776_a(6, new EntityClimbLadderAI(zombie));

			// The saved XRay and boat flags re-attach their AI objects on each join.
			if (entityData.func_74764_b("hardcoremonsters.XRayVision")) {
				zombie.field_70714_bg.func_75776_a(4, new EntityXRayVisionAI(zombie));
			}

			if (entityData.func_74764_b("hardcoremonsters.canSpawnBoat")) {
				zombie.field_70714_bg.func_75776_a(4, new EntityUseBoatAI(zombie));
			}


			// Same once-per-entity guard as for skeletons.
			if (entityData.func_74764_b("hardcoremonsters.modified")){return;} // If modified skip other code

			entityData.func_74757_a("hardcoremonsters.modified", true);

			EquipmentGenerator equipmentGenerator = new EquipmentGenerator(zombie);
			// Unlike skeletons, zombies always receive armour rolls and tools in both hands.
			zombie.func_184201_a(EntityEquipmentSlot.HEAD, equipmentGenerator.getRandomHelmet());
			zombie.func_184201_a(EntityEquipmentSlot.CHEST, equipmentGenerator.getRandomChestplate());
			zombie.func_184201_a(EntityEquipmentSlot.LEGS, equipmentGenerator.getRandomLeggings());
			zombie.func_184201_a(EntityEquipmentSlot.FEET, equipmentGenerator.getRandomBoots());
			zombie.func_184201_a(EntityEquipmentSlot.MAINHAND, equipmentGenerator.getRandomTool(EntityEquipmentSlot.MAINHAND, false));
			zombie.func_184201_a(EntityEquipmentSlot.OFFHAND, equipmentGenerator.getRandomTool(EntityEquipmentSlot.OFFHAND, false));

			if (zombie.func_70681_au().nextFloat() < 0.15) {
				entityData.func_74757_a("hardcoremonsters.XRayVision", true);

				zombie.field_70714_bg.func_75776_a(4, new EntityXRayVisionAI(zombie));
			}

			// Independent 15% boat roll; the extra offhand item is given only when func_190926_b
			// reports the offhand stack left by the tool roll as empty, so an existing offhand
			// item is kept.
			if (zombie.func_70681_au().nextFloat() < 0.15) {
				entityData.func_74757_a("hardcoremonsters.canSpawnBoat", true);

				zombie.field_70714_bg.func_75776_a(4, new EntityUseBoatAI(zombie));
				if (zombie.func_184582_a(EntityEquipmentSlot.OFFHAND).func_190926_b()) {
					zombie.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_151124_az));
				}
			}

			IAttributeInstance movementSpeedAttribute = zombie.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111263_d);

			zombie.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111265_b).func_111128_a(randomFollowRange);
			movementSpeedAttribute.func_111128_a(movementSpeedAttribute.func_111125_b() + randomSpeedModifier);
		}

		if (entity instanceof EntityCreeper) {
			EntityCreeper creeper = (EntityCreeper) entity;
			// Attached on every join, whatever traits were saved.
			creeper.field_70714_bg.func_75776_a(4, new EntityDismountRidingEntityAI(creeper));

			if (entityData.func_74764_b("hardcoremonsters.canUseEffects")) {
				creeper.field_70714_bg.func_75776_a(1, new CreeperEffectsAI(creeper));
			}

			if (entityData.func_74764_b("hardcoremonsters.modified")){return;} // If modified skip other code

			entityData.func_74757_a("hardcoremonsters.modified", true);

			// 10% chance for the effects trait, saved so that it re-attaches on later joins.
			if (creeper.func_70681_au().nextFloat() < 0.1f) {
				entityData.func_74757_a("hardcoremonsters.canUseEffects", true);

				creeper.field_70714_bg.func_75776_a(1, new CreeperEffectsAI(creeper));
			}

			if (creeper.func_70681_au().nextFloat() < 0.01f) {
				// 1% chance. getDeclaredField looks only at the runtime class itself, so a creeper
				// subclass without that field throws; any exception here returns from the whole
				// handler and skips the follow-range change below.
				try{
					// Make the creeper charged through its private POWERED data parameter
					Field POWERED_field = creeper.getClass().getDeclaredField("field_184714_b");
					POWERED_field.setAccessible(true);
					DataParameter<Boolean> POWERED = (DataParameter<Boolean>) POWERED_field.get(creeper);

					creeper.func_184212_Q().func_187227_b(POWERED, true);
				} catch (Exception e) {
					return;
				}

			}

			// Creepers get a shorter follow range: 40..64 minus 20, i.e. 20..44.
			creeper.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111265_b).func_111128_a(randomFollowRange - 20);

		}

		if (entity instanceof EntityWitch) {
			EntityWitch witch = (EntityWitch) entity;
			// Witches get their AI on every join; the modified flag is only recorded, and no
			// one-time rolls follow it.
			witch.field_70714_bg.func_75776_a(1, new WitchHealingMonstersAI(witch));
			witch.field_70714_bg.func_75776_a(4, new EntityDismountRidingEntityAI(witch));

			if (entityData.func_74764_b("hardcoremonsters.modified")){return;} // If modified skip other code

			entityData.func_74757_a("hardcoremonsters.modified", true);
		}

		// Endermen and spiders have no once-only guard and nothing saved; their AI is attached on
		// each join.
		if (entity instanceof EntityEnderman) {
			EntityEnderman enderman = (EntityEnderman) entity;

			enderman.field_70714_bg.func_75776_a(1, new EndermanMovesBlocksAI(enderman));
			enderman.field_70714_bg.func_75776_a(4, new EntityDismountRidingEntityAI(enderman));
		}

		if (entity instanceof EntitySpider) {
			EntitySpider spider = (EntitySpider) entity;
			spider.field_70714_bg.func_75776_a(2, new SpiderWebAttackAI(spider));
		}
	}

	@SubscribeEvent
	public static void onExplosionDetonate(ExplosionEvent.Start event) {
		// func_94613_c gives the entity behind the explosion; only creepers are handled.
		Entity entity = event.getExplosion().func_94613_c();

		if (entity instanceof EntityCreeper) {
			EntityCreeper creeper = (EntityCreeper) entity;

			// Creepers with no active effects skip the loop.
			if (creeper.func_70651_bq().size() < 1) return;

			try {
				// Iterates over a copy so that removing effects does not change the collection
				// being walked; the contains check skips entries that are already gone, and any
				// exception is swallowed so the explosion still proceeds.
				for (Iterator<PotionEffect> iterator = new ArrayList<PotionEffect>(creeper.func_70651_bq()).iterator(); iterator.hasNext(); ) {
					PotionEffect potioneffect = iterator.next();

					if (!creeper.func_70651_bq().contains(potioneffect)) continue;

					// Removes each effect by its func_188419_a potion.
					creeper.func_184596_c(potioneffect.func_188419_a());
				}
			} catch (Exception e) {}
		}
	}

	@SubscribeEvent
	public static void onLivingSetAttackTarget(LivingSetAttackTargetEvent event) {
		Entity target = event.getTarget();
		Entity attacker = event.getEntityLiving();

		// Only mob-versus-mob targeting is undone, by calling func_70624_b(null) on the attacker;
		// targets such as players pass through unchanged.
		if (target instanceof EntityMob && attacker instanceof EntityMob) {
			EntityMob monster = (EntityMob) attacker;
			monster.func_70624_b(null);
		}
	}

	@SubscribeEvent
	public static void onLivingAttackEvent(LivingAttackEvent event) {
		float damage = event.getAmount();
		EntityLivingBase entity = event.getEntityLiving();

		Entity attacker = event.getSource().func_76346_g();

		// Stored for every attack, before any cancellation below, so even blocked hits overwrite
		// the value.
		entity.getEntityData().func_74776_a("hardcoremonsters.lastDamage", damage);

		// Shield logic runs only for entities carrying the canUseShield flag.
		if (entity.getEntityData().func_74764_b("hardcoremonsters.canUseShield")) {
			//Disable shield when enemy player attacked with an axe
			if (attacker instanceof EntityPlayer) {
				// When the stack from the player's func_184614_ca holds an ItemAxe, the
				// raised-shield flag is cleared at once, and the random check below still runs.
				if (((EntityPlayer) attacker).func_184614_ca().func_77973_b() instanceof ItemAxe) {
					entity.getEntityData().func_74757_a("hardcoremonsters.isRaisedShield", false);
				}
			}

			//Randomly drop the shield depending on the damage taken
			if ((damage < 4.0f && entity.func_70681_au().nextFloat() > 0.95f)
					|| (damage > 5.0f && damage < 10.0f && entity.func_70681_au().nextFloat() > 0.80f)
					|| (damage >= 10.0f && entity.func_70681_au().nextFloat() < damage / 20.0f)) {
				// Chances: under 4 damage 5%; above 5 and below 10, 20%; 10 or more gives
				// damage/20, e.g. 12 gives 60% and 20 or more always. Damage from 4 to 5 never
				// lowers the shield.
				entity.getEntityData().func_74757_a("hardcoremonsters.isRaisedShield", false);
			}
		}

		//Skeletons are not hurt by their own arrows
		if (entity instanceof EntitySkeleton) {
			EntitySkeleton skeleton = (EntitySkeleton) entity;

			// func_76364_f is the source's direct entity; a hit is cancelled only when the arrow's
			// field_70250_c is an EntitySkeleton with the same func_110124_au value as the victim,
			// and only EntitySkeleton victims are checked, not other AbstractSkeleton types.
			if (event.getSource().func_76364_f() instanceof EntityArrow) {
				EntityArrow arrow = (EntityArrow) event.getSource().func_76364_f();

				if (arrow.field_70250_c instanceof EntitySkeleton && arrow.field_70250_c.func_110124_au().equals(skeleton.func_110124_au())) {
					event.setCanceled(true);
				}
			}
		}

		if (entity instanceof EntityWitch) {
			EntityWitch witch = (EntityWitch) entity;

			// Potion hits on a witch are cancelled; the effect cleanup below runs either way.
			if (event.getSource().func_76364_f() instanceof EntityPotion) {
				event.setCanceled(true);
			}

			// Walks a copy of the witch's effects and removes each one whose potion's func_76398_f
			// is true, on every attack the witch receives.
			for (Iterator<PotionEffect> iterator = new ArrayList<PotionEffect>(witch.func_70651_bq()).iterator(); iterator.hasNext();) {
				PotionEffect potioneffect = iterator.next();

				if (potioneffect.func_188419_a().func_76398_f()) {
					witch.func_184589_d(potioneffect.func_188419_a());
				}
			}
		}
	}

}
