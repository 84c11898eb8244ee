/*
 * Marker interface: implementers gain Serializable and declare no methods.
 */
package tpms2010.share.data.plan;

import java.io.Serializable;

public interface Input extends Serializable{

}
