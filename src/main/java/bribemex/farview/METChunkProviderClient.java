/*
 * Client-side chunk provider that can keep chunks after the server unloads them. With
 * farViewEnabled, a server unload only adds the chunk's key to unloadable. func_73156_b ticks
 * chunks through a ChunkIterator and now and then calls update, which drops unloadable chunks
 * beyond distance from the player, at most unloadsPerCycle per pass. The static lastChunkMap,
 * lastDimension and lastWorldName let a new provider for the same world and dimension reuse the
 * previous map. Resending a kept chunk unmarks it and carries its entity lists into the new Chunk.
 */
package bribemex.farview;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.ReflectionHelper;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.List;
import java.util.Map;

import lotr.common.LOTRDimension;
import lotr.common.world.biome.variant.LOTRBiomeVariantStorage;

import bribemex.BribeMex;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetworkManager;
import net.minecraft.util.IProgressUpdate;
import net.minecraft.util.LongHashMap;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.EmptyChunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ChunkEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class METChunkProviderClient implements IChunkProvider {
    public static final Logger logger = LogManager.getLogger();
    
    public final Chunk           emptyChunk;
    /**
     * The map type set here decides which ChunkIterator the constructor builds.
     */
    public LongHashMap chunkMap = FastCraftHelper.getMapInstance();
    /**
     * Keys of cached chunks the server has unloaded; null unless farViewEnabled was on at
     * construction.
     */
    public METLongHashSet  unloadable;
    private ChunkIterator chunkIterator;
    public final World             world;
    
    //Config Options
    public static boolean farViewEnabled = false;
    
    public static boolean checkDistance = true;
    public static int distance = 48;
    /**
     * Computed once from the starting distance; any change to distance needs this recomputed, as
     * update does.
     */
    public static int distanceSq = distance * distance;
    public static int chunkThreshold = 0;
    /**
     * The distance that update returns to once the unloadable count falls to chunkThreshold or
     * below.
     */
    public static int distanceTarget = distance;
    public static boolean keepLastWorld = true;
    public static boolean keepTileEntities = false;
    public static boolean tickUnloadable = false;
    public static int unloadsPerCycle = 200;
    public static long cycleDelay = 631;
    public static boolean cacheVariants = true;
    public static boolean forceUnloadEntities = false;
    
    public static LongHashMap lastChunkMap;
    public static int lastDimension = -9999;
    public static String lastWorldName;
    
    
    /**
     * Set once the first chunk arrives. Until then, far view mode ignores server unload requests
     * and update does not run.
     */
    public boolean received = false;
    public long      nextCheck;
    /**
     * Removals counted during the current update pass, capped at unloadsPerCycle unless clearing.
     */
    private int          unloaded;
    private static Field netManagerField;
    private static Field chunkVariantMapClientField;
    
    public static String getServerName(Minecraft mc){
    	NetworkManager netmanager = null;
    	
    	GuiScreen gui = mc.field_71462_r;
    	
        // While the connecting screen is shown, the network manager is read from it by reflection;
        // otherwise FML's client-to-server manager is used.
        if (gui instanceof GuiConnecting){
        	if(netManagerField == null)
        		netManagerField = ReflectionHelper.findField(GuiConnecting.class, "field_146371_g");
        	
        	try {
				netmanager = (NetworkManager) netManagerField.get(gui);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
        
        if(netmanager == null)
        	netmanager = FMLClientHandler.instance().getClientToServerNetworkManager();
        
        if(netmanager != null){
        	SocketAddress address = netmanager.func_74430_c();
        	if(address != null && address instanceof InetSocketAddress){
        		InetSocketAddress inet = (InetSocketAddress)address;
        		// Names the server as host_port, e.g. a host on port 25565 gives host_25565.
        		return inet.getHostString()+'_'+inet.getPort();
        	}
        }
        
        // Without an address the name is the current time, so it normally matches no earlier name.
        return String.valueOf(System.currentTimeMillis());
    }
    
    public String getLastWorldName(){
    	Minecraft mc = Minecraft.func_71410_x();
    	// Single-player names are SP_ plus the integrated server's func_71270_I; other names are
    	// MP_ plus the server name.
    	if(mc.func_71356_B()){
    		return "SP_"+mc.func_71401_C().func_71270_I();
    	}
    	else{
    		return "MP_"+getServerName(mc);
    	}
    }
    
    public void setLastWorldData(String worldname){
    	lastDimension = world.field_73011_w.field_76574_g;
    	// Stores this provider's live map by reference, so chunks it caches later are in
    	// lastChunkMap too.
    	lastChunkMap = chunkMap;
    	lastWorldName = worldname;
    	logger.info("LastWorldData: "+lastChunkMap+" "+lastDimension+" "+lastWorldName);
    }
    
    public boolean checkLastWorldData(World world, String worldname){
    	// A world counts as the same only when both the dimension id and the name match.
    	return lastDimension == world.field_73011_w.field_76574_g && worldname.equals(lastWorldName);
    }
    
    public static void resetLastWorldData(){
    	// After a reset, checkLastWorldData fails because no name equals null.
    	lastChunkMap = null;
    	lastDimension = -9999;
    	lastWorldName = null;
    }
    
    public void loadLastWorldData(){
    	this.chunkMap = lastChunkMap;
    	// Sizes unloadable for every kept chunk before they are all added.
    	this.unloadable.ensureCapacity(lastChunkMap.func_76162_a());
    	
    	// Built here for the reused map, so the constructor skips building its own.
    	chunkIterator = FastCraftInfo.getChunkIterator(chunkMap);
    	
    	// Each kept chunk is moved to the new world and marked unloadable until the server sends
    	// it again.
    	chunkIterator.iterateLastWorld(world, unloadable);
    }
    
    public static void unloadBiomeVariantsForPrevDim(){
        for (LOTRDimension dim : LOTRDimension.values())
        {
            // lastDimension still holds the previous dimension, because the constructor calls this
            // before setLastWorldData.
            if (dim.dimensionID == lastDimension){
            	if(chunkVariantMapClientField  == null)
            		chunkVariantMapClientField = ReflectionHelper.findField(LOTRBiomeVariantStorage.class, "chunkVariantMapClient");
                try {
					// The static field holds a map keyed by dimension; only this dimension's value
					// map is cleared, and a missing one is skipped.
					Map map = (Map)((Map)chunkVariantMapClientField.get(null)).get(dim);
					if(map != null)
						map.clear();
				} catch (Exception e) {e.printStackTrace();}
            	break;
            }
        }
    }
    
    public METChunkProviderClient(World world) {
        this.emptyChunk = new EmptyChunk(world, 0, 0);
        this.world = world;
        // unloadable must exist before loadLastWorldData, which fills it.
        if(farViewEnabled){
            this.unloadable = new METLongHashSet();
            if(keepLastWorld){
            	String worldname = this.getLastWorldName();
            	if(checkLastWorldData(world, worldname))
	            	loadLastWorldData();
            	else{
            		// Switching world or dimension drops the previous dimension's cached biome
            		// variants, then records this one as last.
            		unloadBiomeVariantsForPrevDim();
            		setLastWorldData(worldname);
            	}
            }
            System.out.println("unloadable: "+unloadable.size());
        }
        
        // Still null only when no last-world map was loaded.
        if(chunkIterator == null)
        	this.chunkIterator = FastCraftInfo.getChunkIterator(chunkMap);
    }
    
    public void unloadChunk(long pos){
        Chunk chunk = (Chunk) this.chunkMap.func_76164_a(pos);
        if (chunk != null) {
        	// func_76623_d runs unless func_76621_g reports true; the chunk leaves the map either
        	// way.
        	if (!chunk.func_76621_g()){
        		chunk.func_76623_d();
        	}
        	this.chunkMap.func_76159_d(pos);
        }
    }
    
    public void unloadChunk(int x, int z){
    	long pos = ChunkCoordIntPair.func_77272_a(x, z);
    	
        if (farViewEnabled) {
            // Before any chunk has arrived, unload requests are ignored, so the chunk stays in the
            // map unmarked.
            if (received){
            	this.unloadable.add(pos);
            	
            	// Entities are handed to the world's func_72828_b and the lists emptied, while the
            	// chunk itself stays cached.
            	if(forceUnloadEntities){
            		Chunk chunk = (Chunk) this.chunkMap.func_76164_a(pos);
            		if (chunk != null)
            			for(int i = 0;i<chunk.field_76645_j.length;i++){
            			    chunk.field_76637_e.func_72828_b(chunk.field_76645_j[i]);
            			    chunk.field_76645_j[i].clear();
            			}
            	}
            }
            
        } else {
        	unloadChunk(pos);
        }
    }
    
    public Chunk func_73158_c(int x, int z) {
        Chunk chunk = new Chunk(world, x, z);
        long pos = ChunkCoordIntPair.func_77272_a(x, z);
        
        // A kept chunk is being resent: it is unmarked, and its entity lists, field_150816_i and
        // field_76644_m move to the new Chunk, which then replaces it in the map.
        if (farViewEnabled && unloadable.contains(pos)) {
            unloadable.remove(pos);

            Chunk chunkold = (Chunk) this.chunkMap.func_76164_a(pos);
            if (chunkold != null) {
                chunk.field_76645_j = chunkold.field_76645_j;
                chunk.field_150816_i = chunkold.field_150816_i;
                chunk.field_76644_m = chunkold.field_76644_m;
            }
        }
        
        this.chunkMap.func_76163_a(pos, chunk);
        MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(chunk));
        
        chunk.field_76636_d = true;

        received = true;
        
        return chunk;
    }
    
    public Chunk func_73154_d(int x, int z) {
        Chunk chunk = (Chunk) this.chunkMap.func_76164_a(ChunkCoordIntPair.func_77272_a(x, z));
        // A missing chunk yields the shared emptyChunk, never null.
        return chunk == null ? this.emptyChunk : chunk;
    }
    
    public boolean func_73156_b() {
        long start = System.currentTimeMillis();
        
    	// unloadable is null without far view; iterateTick then never reads it, because its check
    	// is false.
    	chunkIterator.iterateTick(unloadable, start);
        
        long current = System.currentTimeMillis();
        if (current - start > 100L) {
            logger.info("Warning: Clientside chunk ticking took {} ms", current - start);
        }
        
        if(farViewEnabled && checkDistance){
	        // update runs at most once per cycleDelay ms, e.g. with 631 a run at time t sets the
	        // next check to t + 631.
	        if (received && (nextCheck < current)) {
	            update(false);
	            nextCheck = current + cycleDelay;
	        }
        }
        
        return false;
    }
    
    private void markRender(long pos){
        // Low 32 bits are chunk x, sign-extended by the shift pair, and high 32 bits are chunk z.
        // For chunk x 2 the box spans blocks 31 to 46, starting one block before the chunk.
        int ux = (int)((pos << 32) >> 32);
        int uz = (int)(pos >>> 32);
        world.func_147458_c(ux * 16 - 1, 0, uz * 16 - 1, ux * 16 + 14, 256, uz * 16 + 14);
    }
    
    private void remove(boolean clear, long pos) {
        // Ordinary passes stop after unloadsPerCycle removals. A clear pass removes every chunk
        // and also asks for a redraw.
        if (!clear){
        	if(this.unloaded >= unloadsPerCycle)
        		return;
        	
        	unloaded ++;
        }
        
    	this.unloadChunk(pos);
        unloadable.removeKey(pos);
        
        // With the LOTR cache option, the chunk's biome variants are dropped along with it.
        if(BribeMex.lotr_2 && cacheVariants)
        	LOTRBiomeVariantStorage.clearChunkBiomeVariants(world, new ChunkCoordIntPair((int)((pos << 32) >> 32), (int)(pos >>> 32)));
        
        if(clear) markRender(pos);
    }
    
    public void update(boolean clear) {
        int minDistance = Minecraft.func_71410_x().field_71474_y.field_151451_c+1;
        // If the configured distance is at most the render distance plus one, every unloadable
        // chunk is dropped. With render distance 12 that happens at distance 13 or less. A distance
        // shrunk by the threshold below does not count, so the threshold can restore it.
        clear = clear || distanceTarget <= minDistance;
        
        // With a threshold set, a small backlog skips unloading and restores distanceTarget. A
        // large one shrinks distance by one, never below minDistance, if the last pass removed
        // fewer than unloadsPerCycle. E.g. distance 48, threshold 500, 600 unloadable and 50
        // removed last time gives distance 47 and distanceSq 2209.
        if(!clear && chunkThreshold > 0){
            if(unloadable.size() <= chunkThreshold){
                if(distance < distanceTarget){
                	distance = distanceTarget;
                    distanceSq = distance * distance;
                }
                return;
            }else if(unloaded < unloadsPerCycle){
                // unloaded still holds the previous pass's count here, since it is reset just
                // below.
                distance = Math.max(--distance, minDistance);
                distanceSq = distance * distance;
            }
        }
        
        this.unloaded = 0;
            
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        int centerX = player.field_70176_ah;
        int centerZ = player.field_70164_aj;
        int dsq = distanceSq;
        for(METLongHashSet.KeyNode entry : unloadable.hashArray){
	        for(METLongHashSet.KeyNode item = entry;item!=null;item=item.nextEntry){
	            long pos = item.key;
	            // Offsets are in chunks from the player's chunk. At distance 48, a chunk 40 along
	            // x and 30 along z gives 2500, above 2304, and is removed.
	            int x = (int)((pos << 32) >> 32) - centerX;
	            int z = (int)(pos >>> 32) - centerZ;
	            if(x*x+z*z > dsq || clear)
	                remove(clear, pos);
	        }
        }
    }
    
    public boolean func_73157_c() {
        return false;
    }
    
    public void func_73153_a(IChunkProvider provider, int x, int z) {
    }
    
    public String func_73148_d() {
        int total = this.chunkMap.func_76162_a();
        // Reports total cached chunks, kept-unloadable chunks and the remainder as server chunks,
        // e.g. 900 and 300 give ChunkCache: 900, 300, 600.
        int unloadable = farViewEnabled ? this.unloadable.size() : 0;
        int server = total-unloadable;
        return "ChunkCache: " + total + ", "+ unloadable + ", "+ server;
    }
    
    public List func_73155_a(EnumCreatureType creatureType, int x, int y, int z) {
        return null;
    }
    
    public ChunkPosition func_147416_a(World world, String p_147416_2_, int p_147416_3_, int p_147416_4_, int p_147416_5_) {
        return null;
    }
    
    public int func_73152_e() {
        return this.chunkMap.func_76162_a();
    }
    
    public boolean func_73149_a(int x, int z) {
        return true;
    }
    
    public void func_82695_e(int x, int z) {
    }
    
    public boolean func_73151_a(boolean p_73151_1_, IProgressUpdate p_73151_2_) {
        return true;
    }
    
    public void func_104112_b() {
    }
}
