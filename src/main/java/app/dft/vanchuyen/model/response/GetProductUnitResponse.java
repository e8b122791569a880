/*
 * Server reply whose data carries a list of MyProductUnit entries.
 */
package app.dft.vanchuyen.model.response;

import app.dft.vanchuyen.model.entity.MyProductUnit;

import java.util.ArrayList;

public class GetProductUnitResponse extends BaseResponse {

    public ArrayList<MyProductUnit> data;
}
