/*
 * Carries a notification list response as a public list of GetListItemNotiEntity items.
 */
package app.dft.vanchuyen.model.response;

import app.dft.vanchuyen.model.entity.GetListItemNotiEntity;

import java.util.ArrayList;

public class GetListNotiResponse extends BaseResponse {

    public ArrayList<GetListItemNotiEntity> data;
}
