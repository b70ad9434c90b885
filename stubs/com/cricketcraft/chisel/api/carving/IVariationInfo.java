// Stand-in for the Chisel mod (host).
package com.cricketcraft.chisel.api.carving;

public interface IVariationInfo {
}
