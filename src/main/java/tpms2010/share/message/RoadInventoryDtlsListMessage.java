/*
 * For each requested road header, finds the matching road inventory details in the latest
 * version's inventory and keeps those whose kilometre range fits the header's range. Geometry is
 * removed from every kept row, and all rows are returned in one list under ROADS. setRoadHeaders
 * must be called before exec.
 */
package tpms2010.share.message;

import java.util.ArrayList;
import java.util.List;

import tpms2010.share.data.config.ServerConfiguration;
import tpms2010.share.data.road.District;
import tpms2010.share.data.road.DistrictJpaController;
import tpms2010.share.data.road.RoadInventoryDtl;
import tpms2010.share.data.road.RoadInventoryDtlJpaController;
import tpms2010.share.data.version.Version;
import tpms2010.share.data.version.VersionJpaController;
import tpms2010.share.message.data.RoadInventoryDtlsHeader;
import tpms2010.share.util.EntityUtil;
import tpms2010.share.util.ShapeUtil;

public class RoadInventoryDtlsListMessage implements RequestMessage {

    private List<RoadInventoryDtlsHeader> roadHeaders;
    
    public static final String ROADS = "ROADS";

    public RoadInventoryDtlsListMessage() {
    }

    /**
     * execute command
     * - returns ResponseMessage class key=ROADS with the value of list of RoadInventoryDtl.
     * @param entityUtil
     * @param configuration
     * @return
     * @throws Exception
     */
    public ResponseMessage exec(EntityUtil entityUtil, ShapeUtil shapeUtil, ServerConfiguration configuration) throws Exception{

    	ResponseMessage resMessage = new ResponseMessage();
    	
    	//get VERSION
    	VersionJpaController versionController = new VersionJpaController(entityUtil.getEMF());
    	// Every header is looked up against this single latest inventory.
    	Version version = versionController.findLastestVersionEntities();
    	
        DistrictJpaController districtController = new DistrictJpaController(entityUtil.getEMF());
    	
        RoadInventoryDtlJpaController roadController = new RoadInventoryDtlJpaController(entityUtil.getEMF());
        
        List<RoadInventoryDtl> roadList = new ArrayList<RoadInventoryDtl>();
        
        for(RoadInventoryDtlsHeader roadHeader : roadHeaders) {
        	
        	String districtCode = roadHeader.getDistrict();
        	String divisionCode = roadHeader.getDivision();
        	String routeId = roadHeader.getRouteId();
        	String sectionCode = roadHeader.getSectionCode();
        	String kmStart = roadHeader.getKmStart();
        	String kmEnd = roadHeader.getKmEnd();
        	
        	// The district is resolved by code for each header and passed to the detail lookup as
        	// an entity.
        	District district = districtController.findDistrict(districtCode);
        	
        	List<RoadInventoryDtl> roads =
        			roadController.findRoadInventoryDtlEntitiesByRoadHeader(
                            version.getInventory(),
                            divisionCode,
                            district,
                            routeId,
                            sectionCode);
                
                // kmStart and kmEnd are parsed as integers. If either fails to parse, the
                // exception is printed and only this header is skipped. Rows already taken from
                // earlier headers stay in the list.
                try {
                	int start = Integer.parseInt(kmStart);
                	int end = Integer.parseInt(kmEnd);
                	for(RoadInventoryDtl road : roads) {
                		// With an ascending range, a road is kept when it covers the whole range.
                		// For example, start 10 and end 20 keep a road from 5 to 25 but drop one
                		// from 12 to 25. With a descending range, a road is kept when it starts at
                		// or past start and ends at or before end, so 20 to 10 keeps a road from
                		// 25 to 5. Equal values take the descending branch.
                		if((start >= end &&
                				road.getKmStart() >= start &&
                				road.getKmEnd() <= end) ||
                			(start < end &&
                					road.getKmStart() <= start &&
                					road.getKmEnd() >= end)) {
                			// Geometry is cleared before the road goes into the response list, so
                			// it is not sent back.
                			road.setGeometry(null);
                			roadList.add(road);
                			System.out.println("TAKEIT:"+road.getKmStart()+";"+road.getKmEnd());
                		}
                	}
                	System.out.println("START:"+start);
                	System.out.println("END:"+end);
                } catch(Exception e) {
                	e.printStackTrace();
                }
        }
        
        resMessage.set(ROADS, roadList);
        
        return resMessage;
    }

	public List<RoadInventoryDtlsHeader> getRoadHeaders() {
		return roadHeaders;
	}

	public void setRoadHeaders(List<RoadInventoryDtlsHeader> roadHeaders) {
		this.roadHeaders = roadHeaders;
	}
}
