// Stand-in for the LOTR mod (host).
package lotr.common.entity.ai;

public class LOTREntityAIRangedAttack {
}
