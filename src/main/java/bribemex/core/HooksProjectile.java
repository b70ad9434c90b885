/*
 * Decides which entities a projectile may hit, how piercing projectiles behave after a hit, and
 * how some entity removals and damage are carried out. addToBlackList records a hit entity's id
 * under the projectile's id, allowProjectileTarget rejects ids already recorded, and
 * resetBlacklist drops that projectile's record. The world flag field_72995_K picks between the
 * _client and _server maps, so the two sides never share lists. Each side's hasMultiTarget flag
 * lets lookups be skipped while that side holds no records. The remaining methods stand alone: a
 * damage path for one side, batched destroy packets, forced removal and setting targets alight.
 */
package bribemex.core;

import cpw.mods.fml.relauncher.ReflectionHelper;

import gnu.trove.list.TIntList;
import gnu.trove.list.array.TIntArrayList;
import gnu.trove.map.TIntObjectMap;
import gnu.trove.map.hash.TIntObjectHashMap;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import lotr.common.LOTRMod;
import lotr.common.entity.npc.LOTREntityNPC;
import lotr.common.entity.projectile.LOTREntityCrossbowBolt;
import lotr.common.entity.projectile.LOTREntityProjectileBase;
import lotr.common.entity.projectile.LOTREntitySpear;
import lotr.common.entity.projectile.LOTREntityThrowingAxe;

import bribemex.ASMConfig;
import bribemex.BribeMex;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityFishHook;
import net.minecraft.network.play.server.S13PacketDestroyEntities;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IntHashMap;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.common.ForgeHooks;

public class HooksProjectile
{
  /**
   * True for vanilla arrows and fish hooks, and for any LOTR projectile only when BribeMex.lotr_2
   * is set.
   */
  public static boolean sendLocationEarly(Entity proj) {
    return ((proj instanceof EntityArrow)) || ((proj instanceof EntityFishHook)) || ((BribeMex.lotr_2) && ((proj instanceof LOTREntityProjectileBase)));
  }
  
  /**
   * With field_72995_K set, only spears, crossbow bolts and throwing axes count as piercing; on
   * the other side the answer is just whether field_70128_L is still false.
   */
  public static boolean piercingProjectile(LOTREntityProjectileBase proj) {
    if (proj.field_70170_p.field_72995_K) {
      return ((proj instanceof LOTREntitySpear)) || ((proj instanceof LOTREntityCrossbowBolt)) || ((proj instanceof LOTREntityThrowingAxe));
    }
    return !proj.field_70128_L;
  }
  
  public static void addToBlackList(LOTREntityProjectileBase proj, Entity entity)
  {
    // In absorb mode the projectile is turned around instead of being given a blacklist entry:
    // each motion component becomes a tenth of its size with the sign flipped (2.0 becomes -0.2)
    // and both angle fields turn by 180.
    if (ASMConfig.alwaysAbsorbPiercingProjectiles) {
      proj.field_70159_w *= -0.1D;
      proj.field_70181_x *= -0.1D;
      proj.field_70179_y *= -0.1D;
      proj.field_70177_z += 180.0F;
      proj.field_70126_B += 180.0F;
      

      try
      {
        // The ticksInAir field is looked up once and cached; a reflection failure is printed and
        // the reversal above still stands.
        if (field_ticksInAir == null)
          field_ticksInAir = ReflectionHelper.findField(LOTREntityProjectileBase.class, "ticksInAir");
        field_ticksInAir.setInt(proj, 0);
      }
      catch (Exception e) {
        e.printStackTrace();
      }
      
      return;
    }
    
    // The entity id is added before the new list is put in the map and again afterwards; contains
    // only needs one copy.
    if (proj.field_70170_p.field_72995_K) {
      hasMultiTarget_client = true;
      TIntList targetBlacklist = projectileTargetBlacklist_client.get(proj.func_145782_y());
      if (targetBlacklist == null) {
        targetBlacklist = new TIntArrayList();
        targetBlacklist.add(entity.func_145782_y());
        projectileTargetBlacklist_client.put(proj.func_145782_y(), targetBlacklist);
      }
      targetBlacklist.add(entity.func_145782_y());
    } else {
      hasMultiTarget_server = true;
      TIntList targetBlacklist = projectileTargetBlacklist_server.get(proj.func_145782_y());
      if (targetBlacklist == null) {
        targetBlacklist = new TIntArrayList();
        targetBlacklist.add(entity.func_145782_y());
        projectileTargetBlacklist_server.put(proj.func_145782_y(), targetBlacklist);
      }
      targetBlacklist.add(entity.func_145782_y());
    }
  }
  

  /**
   * Maps a projectile's entity id to the ids of entities it has already hit; only addToBlackList
   * adds and resetBlacklist removes.
   */
  private static TIntObjectMap<TIntList> projectileTargetBlacklist_server = new TIntObjectHashMap();
  private static TIntObjectMap<TIntList> projectileTargetBlacklist_client = new TIntObjectHashMap();
  /**
   * Set by addToBlackList and recomputed by resetBlacklist, so a false flag means that side's map
   * is empty.
   */
  private static boolean hasMultiTarget_server = false;
  private static boolean hasMultiTarget_client = false;
  
  /**
   * Drops only this projectile's entry on its side; the side's flag stays set while entries are left.
   */
  public static void resetBlacklist(LOTREntityProjectileBase proj) {
    // Only the branch for the projectile's own side runs, and nothing happens while that side's
    // flag is false.
    if ((hasMultiTarget_client) && (proj.field_70170_p.field_72995_K)) {
      if (projectileTargetBlacklist_client.containsKey(proj.func_145782_y()))
        projectileTargetBlacklist_client.remove(proj.func_145782_y());
      hasMultiTarget_client = !projectileTargetBlacklist_client.isEmpty();
    } else if ((hasMultiTarget_server) && (!proj.field_70170_p.field_72995_K)) {
      if (projectileTargetBlacklist_server.containsKey(proj.func_145782_y())) {
        projectileTargetBlacklist_server.remove(proj.func_145782_y());
      }
      hasMultiTarget_server = !projectileTargetBlacklist_server.isEmpty();
    }
  } public static boolean allowProjectileTarget(Entity entityHit, Entity proj) { Entity shootingEntity = null;
    // Entities for which func_70067_L is false are never hit.
    if (!entityHit.func_70067_L())
      return false;
    // The shooter comes from the arrow's field_70250_c or the LOTR shootingEntity; any other
    // projectile has no shooter, so the shooter checks below cannot match.
    if ((proj instanceof EntityArrow)) {
      shootingEntity = ((EntityArrow)proj).field_70250_c;
    } else if ((BribeMex.lotr_2) && ((proj instanceof LOTREntityProjectileBase))) {
      shootingEntity = ((LOTREntityProjectileBase)proj).shootingEntity;
    }
    // A projectile never hits its own shooter, and when projectilePatchesReqClient is on it also
    // passes the shooter's field_70154_o.
    if ((entityHit == shootingEntity) || ((shootingEntity != null) && (entityHit == shootingEntity.field_70154_o) && (ASMConfig.projectilePatchesReqClient)))
      return false;
    
    // An NPC shooter's shot passes through a target it may not attack when that target is an NPC,
    // or a living entity with an NPC in field_70153_n, and is under 1.0 in field_70130_N and under
    // 2.5 in field_70131_O.
    if ((ASMConfig.allyProjectilesPassAllies) && (BribeMex.lotr_2) && (((entityHit instanceof LOTREntityNPC)) || (((entityHit.field_70153_n instanceof LOTREntityNPC)) && ((entityHit instanceof EntityLivingBase)))) && (entityHit.field_70130_N < 1.0F) && (entityHit.field_70131_O < 2.5F) && ((shootingEntity instanceof LOTREntityNPC)) && (!LOTRMod.canNPCAttackEntity((EntityCreature) shootingEntity, (EntityLivingBase) entityHit, false))) {
      return false;
    }
    
    // Blacklist checks apply only outside absorb mode, since absorb mode never records hits.
    if ((!ASMConfig.alwaysAbsorbPiercingProjectiles) && (BribeMex.lotr_2)) {
      if ((hasMultiTarget_client) && (proj.field_70170_p.field_72995_K)) {
        if (projectileTargetBlacklist_client.containsKey(proj.func_145782_y())) {
          TIntList targetBlacklist = projectileTargetBlacklist_client.get(proj.func_145782_y());
          if (targetBlacklist.contains(entityHit.func_145782_y())) {
            return false;
          }
        }
      } else if ((hasMultiTarget_server) && (!proj.field_70170_p.field_72995_K) && 
        (projectileTargetBlacklist_server.containsKey(proj.func_145782_y()))) {
        TIntList targetBlacklist = projectileTargetBlacklist_server.get(proj.func_145782_y());
        if (targetBlacklist.contains(entityHit.func_145782_y())) {
          return false;
        }
      }
    }
    
    // Any target not rejected above may be hit.
    return true; }
  
  /**
   * lastDamage is resolved once at class load under either of its two names; ticksInAir is filled
   * in lazily by addToBlackList.
   */
  private static Field field_lastDamage = ReflectionHelper.findField(EntityLivingBase.class, "lastDamage", "field_110153_bc"); private static Field field_ticksInAir;
  
  /**
   * With field_72995_K set and a living target, only Forge's attack event and the timing checks
   * are run and lastDamage is stored; func_70097_a is not called and health is untouched. A
   * cancelled Forge event, func_85032_ar or health at or below zero gives false. Example:
   * field_70771_an 20, field_70172_ad 15 is above 10, so with lastDamage 4 a damage of 3 gives
   * false and 6 stores 6 and gives true. Outside that window field_70172_ad is reset to
   * field_70771_an. Other targets and the other side use func_70097_a.
   */
  public static boolean attackEntityFromReplace(Entity target, DamageSource source, float damage) { if (target.field_70170_p.field_72995_K) {
      if ((target instanceof EntityLivingBase)) {
        EntityLivingBase living = (EntityLivingBase)target;
        boolean damageResult = false;
        if (!ForgeHooks.onLivingAttack(living, source, damage)) {
          if (living.func_85032_ar()) {
            return false;
          }
          if (living.func_110143_aJ() <= 0.0F) {
            return false;
          }
          if (living.field_70172_ad > living.field_70771_an / 2.0F) {
            try {
              float lastDamage = field_lastDamage.getFloat(living);
              if (damage <= lastDamage) {
                return false;
              }
              field_lastDamage.setFloat(living, damage);
            }
            catch (Exception e) {
              e.printStackTrace();
            }
          } else {
            living.field_70172_ad = living.field_70771_an;
          }
          try {
            field_lastDamage.setFloat(living, damage);
          }
          catch (Exception e) {
            e.printStackTrace();
          }
          damageResult = true;
        }
        
        return damageResult;
      }
      return target.func_70097_a(source, damage);
    }
    return target.func_70097_a(source, damage);
  }
  
  /**
   * Drains the list in packets of at most 127 ids, so 300 queued ids go out as 127, 127 and 46;
   * each id is removed through the iterator as it is copied, and an empty list sends nothing.
   */
  public static void handleEntityRemovalQueue(EntityPlayerMP player, List<Integer> entityRemovalQueue) {
    while (!entityRemovalQueue.isEmpty()) {
      int max = Math.min(entityRemovalQueue.size(), Byte.MAX_VALUE);
      int[] removalArray = new int[max];
      Iterator<Integer> iterator = entityRemovalQueue.iterator();
      int i = 0;
      while ((iterator.hasNext()) && (i < max)) {
        removalArray[i++] = iterator.next();
        iterator.remove();
      }
      player.field_71135_a.func_147359_a(new S13PacketDestroyEntities(removalArray));
    }
  }
  
  /**
   * Removes the entity via the world's func_72900_e, then from the given set and from the id map,
   * so none of the three still holds it.
   */
  public static void forceRemoveEntity(Entity entity, IntHashMap intHashMap, Set set)
  {
    entity.field_70170_p.func_72900_e(entity);
    set.remove(entity);
    intHashMap.func_76049_d(entity.func_145782_y());
  }
  
  public static void setTargetFireIfBurning(EntityArrow entity, MovingObjectPosition mop) {
    // Only a burning arrow sets its target alight, for 5, and endermen are excluded.
    if ((entity.func_70027_ad()) && (!(mop.field_72308_g instanceof EntityEnderman)))
      mop.field_72308_g.func_70015_d(5);
  }
}
