// Stand-in for Minecraft's LivingEntity: health, effects, hands and scale; lethal damage posts LivingDeathEvent.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

public class LivingEntity extends Entity {
	public float health = 20;
	public boolean dead;
	public final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
	private final AttributeInstance scale = new AttributeInstance(1);

	public LivingEntity(Level level) {
		super(level);
	}

	public float getMaxHealth() {
		return 20;
	}

	public void setHealth(float health) {
		this.health = Math.min(health, getMaxHealth());
	}

	public void heal(float amount) {
		setHealth(health + amount);
	}

	/**
	 * Skips armour and immunity, and posts the death event on every hit that leaves health at zero
	 * or below.
	 */
	public void hurt(DamageSource source, float amount) {
		health -= amount;
		if (health <= 0)
			dead = !NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled();
	}

	@Override
	public boolean isAlive() {
		return !dead && health > 0;
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hands.getOrDefault(hand, ItemStack.EMPTY);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		hands.put(hand, stack);
	}

	/**
	 * Replaces the same effect outright; Minecraft keeps the longer or stronger one.
	 */
	public void addEffect(MobEffectInstance effect) {
		effects.put(effect.effect(), effect);
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return effects.containsKey(effect);
	}

	public void removeAllEffects() {
		effects.clear();
	}

	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attribute == Attributes.SCALE ? scale : null;
	}
}
