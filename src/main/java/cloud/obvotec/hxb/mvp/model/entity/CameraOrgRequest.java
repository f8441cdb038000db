/*
 * Adds an organization id list and a sub-organization flag to CameraListRequest.
 */
package cloud.obvotec.hxb.mvp.model.entity;

import java.util.List;

public class CameraOrgRequest extends CameraListRequest {

     public boolean includeSubOrganizations;
     public List<String> orgIds;

    public CameraOrgRequest() {
    }

}
