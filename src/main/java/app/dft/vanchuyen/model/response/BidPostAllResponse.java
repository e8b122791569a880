/*
 * Models a server response that holds a list of tender posts (OneBidPost), with their bidders,
 * route points and the products loaded or unloaded at each point. A OneBidPost is filled either
 * through its setters or by one of its constructors, which copy a HumanTenderRequest,
 * PortingTenderRequest or ShippingTenderRequest into the same shape and set tpkType to 1, 3 or 2.
 * Many numeric values are kept as strings, and the getters parse them with a fallback to 0 or "0".
 * Display text is computed on demand from stored values: fee breakdowns, per-point load lines,
 * product dimensions and remaining loads. Two calls must come first: setRemainProducts fills the
 * remainProduct lists that getRemainProduct reads, and addAllProductProperty copies product-type
 * properties onto matching point products.
 */
package app.dft.vanchuyen.model.response;

import android.text.TextUtils;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.App;
import app.dft.vanchuyen.model.entity.MiddlePoint;
import app.dft.vanchuyen.model.entity.MyBidDetailProduct;
import app.dft.vanchuyen.model.entity.MyProductUnit;
import app.dft.vanchuyen.model.entity.NewSelectedProduct;
import app.dft.vanchuyen.model.entity.TagItem;
import app.dft.vanchuyen.model.request.HumanTenderRequest;
import app.dft.vanchuyen.model.request.PortingTenderRequest;
import app.dft.vanchuyen.model.request.ShippingTenderRequest;
import app.dft.vanchuyen.util.DateTimeUtils;
import app.dft.vanchuyen.util.StringUtils;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The nested classes are non-static inner classes, so each instance needs an enclosing object. The
 * constructors of OneBidPost can create InviteMember, MiddleProduct and PPUPropotiesBean directly
 * because they run inside such an enclosing instance.
 */
public class BidPostAllResponse extends BaseResponse {

	/**
	 * Tender posts carried by the response. This list is left untouched by the code here, so it
	 * stays null unless something outside fills it.
	 */
	public ArrayList<OneBidPost> data;

	/**
	 * One named property of a product unit. It holds the value, its id, a display name and a unit
	 * label. getMyBidDetailProductList classifies a property by its display name and appends
	 * TUI_Name after the value, for example "2 m".
	 */
	public class PPUPropotiesBean {

		private String PPV_Id;
		private String PPV_Value;
		private String PPV_PPU_Id;
		private String PUP_DisPlayName;
		private String TUI_Name;

		public String getPPV_Id() {
			return PPV_Id;
		}

		public void setPPV_Id(String PPV_Id) {
			this.PPV_Id = PPV_Id;
		}

		/**
		 * An empty or null value reads as "0". The Float.parseFloat calls in
		 * getMyBidDetailProductList therefore get "0" instead of failing on an empty string, and
		 * labels show "0" followed by the unit.
		 */
		public String getPPV_Value() {
			return ViewUtils.isEmpty(PPV_Value) ? "0" : PPV_Value;
		}

		public void setPPV_Value(String PPV_Value) {
			this.PPV_Value = PPV_Value;
		}

		public String getPPV_PPU_Id() {
			return PPV_PPU_Id;
		}

		public void setPPV_PPU_Id(String PPV_PPU_Id) {
			this.PPV_PPU_Id = PPV_PPU_Id;
		}

		public String getPUP_DisPlayName() {
			return PUP_DisPlayName;
		}

		public void setPUP_DisPlayName(String PUP_DisPlayName) {
			this.PUP_DisPlayName = PUP_DisPlayName;
		}

		public String getTUI_Name() {
			return TUI_Name;
		}

		public void setTUI_Name(String TUI_Name) {
			this.TUI_Name = TUI_Name;
		}
	}

	/**
	 * One product type used anywhere in the tender. Its productid is compared against
	 * MiddleProduct.productid by the icon fallback in getMyBidDetailProductList and by
	 * addAllProductProperty.
	 */
	public class AllUploadProduct {

		private String PPU_DisplayName;
		private String PPU_Icon;
		private String productid;
		private String productunit;
		private List<PPUPropotiesBean> PPU_Propoties;

		public String getProductunit() {
			return productunit;
		}

		public void setProductunit(String productunit) {
			this.productunit = productunit;
		}

		public String getPPU_DisplayName() {
			return PPU_DisplayName;
		}

		public void setPPU_DisplayName(String PPU_DisplayName) {
			this.PPU_DisplayName = PPU_DisplayName;
		}

		public String getPPU_Icon() {
			return PPU_Icon;
		}

		public void setPPU_Icon(String PPU_Icon) {
			this.PPU_Icon = PPU_Icon;
		}

		public String getProductid() {
			return productid;
		}

		public void setProductid(String productid) {
			this.productid = productid;
		}

		public List<PPUPropotiesBean> getPPU_Propoties() {
			return PPU_Propoties;
		}

		public void setPPU_Propoties(List<PPUPropotiesBean> PPU_Propoties) {
			this.PPU_Propoties = PPU_Propoties;
		}
	}

	/**
	 * One bidder's offer on a tender. It holds contact fields, the base price TBP_Money and three
	 * optional fees whose inclusion flags decide both the total from getMoney and the breakdown
	 * text from getMoneyIncludedStatus.
	 */
	public class Bidder {

		/**
		 * The inclusion flags use the codes from the comment in getMoneyIncludedStatus: 1 means
		 * included, 0 means not included and -1 means not needed. getMoney adds a fee only when
		 * its flag is exactly 1; any other value leaves the fee out of the total.
		 */
		public int includeInvoicePrice = 1; //Default Is Include Invoice Price
		public int includeBridgesPrice = 1; //Default Is Include Bridge Price
		public int includeYardPrice = 1;    //Default Is Include Yard Price
		/**
		 * Fee amounts in currency units. Both the total and the breakdown cast them to long before
		 * printing, so any fractional part is dropped rather than rounded.
		 */
		public double invoicePrice = 0, bridgePrice = 0, yardPrice = 0; //Giá hóa đơn, vé cầu đường, phí bến bãi
		/**
		 * Shown next to the invoice amount in the breakdown text only. It does not take part in
		 * the total from getMoney.
		 */
		public double percentInvoicePrice = 0;
		/**
		 * Used only as the trip count printed in the bridge-fee and yard-fee lines of the
		 * breakdown; it does not multiply any amount.
		 */
		public int tripCountMax = 1; //Số chuyến tối đa

		public String TBP_UnpaidStatus = "0";

		/**
		 * Each isHas check counts a field as present only when ViewUtils.isEmpty rejects it, so an
		 * empty string behaves like null.
		 */
		public boolean isHasIdNumber() {
			return !ViewUtils.isEmpty(cmnd);
		}

		public boolean isHasPhone() {
			return !ViewUtils.isEmpty(phone);
		}

		public boolean isHasEmail() {
			return !ViewUtils.isEmpty(email);
		}

		public boolean isHasAddress() {
			return !ViewUtils.isEmpty(address);
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public String getCmnd() {
			return cmnd;
		}

		public void setCmnd(String cmnd) {
			this.cmnd = cmnd;
		}

		public String getMembertype() {
			return membertype;
		}

		public void setMembertype(String membertype) {
			this.membertype = membertype;
		}

		public String getNote() {
			return note;
		}

		public void setNote(String note) {
			this.note = note;
		}

		public String getTBP_SecureType() {
			return TBP_SecureType;
		}

		public void setTBP_SecureType(String TBP_SecureType) {
			this.TBP_SecureType = TBP_SecureType;
		}

		/**
		 * Returns 0 when the rate is null or not a whole number, because every exception from
		 * Integer.parseInt is caught.
		 */
		public int getTBP_CompensationRateInt() {
			try {
				return Integer.parseInt(TBP_CompensationRate);
			} catch (Exception e) {
				return 0;
			}
		}

		public String getTBP_CompensationRate() {
			return TBP_CompensationRate;
		}

		public void setTBP_CompensationRate(String TBP_CompensationRate) {
			this.TBP_CompensationRate = TBP_CompensationRate;
		}

		public int getTBP_WaitConfStatus() {
			return TBP_WaitConfStatus;
		}

		public void setTBP_WaitConfStatus(int TBP_WaitConfStatus) {
			this.TBP_WaitConfStatus = TBP_WaitConfStatus;
		}

		public String getTBP_Secure() {
			return TBP_Secure;
		}

		public void setTBP_Secure(String TBP_Secure) {
			this.TBP_Secure = TBP_Secure;
		}

		public String getTBP_SecureRate() {
			return TBP_SecureRate;
		}

		public void setTBP_SecureRate(String TBP_SecureRate) {
			this.TBP_SecureRate = TBP_SecureRate;
		}

		/**
		 * Returns the TBP_Id field, which has no setter in this class.
		 */
		public String getIdHoSoDuThau() {
			return TBP_Id;
		}

		public String getCreatedDate() {
			return CreatedDate;
		}

		public void setCreatedDate(String createdDate) {
			CreatedDate = createdDate;
		}

		public String getTrueTimeSelect() {
			return TrueTimeSelect;
		}

		public void setTrueTimeSelect(String trueTimeSelect) {
			TrueTimeSelect = trueTimeSelect;
		}

		/**
		 * The rating is stored as a string. An empty value reads as 0f, and the setter stores
		 * String.valueOf of the float, so 4.5f is stored as "4.5".
		 */
		public float getRattinguser() {
			return ViewUtils.isEmpty(rattinguser) ? 0f : Float.parseFloat(rattinguser);
		}

		public void setRattinguser(float rattinguser) {
			this.rattinguser = String.valueOf(rattinguser);
		}

		/**
		 * True only when TBP_Winned parses to exactly 1. Empty or null gives false, and "0" or "2"
		 * give false. Text that is not a whole number makes Integer.parseInt throw, because
		 * nothing catches it here.
		 */
		public boolean isWinner() {
			if (ViewUtils.isEmpty(TBP_Winned)) {
				return false;
			} else {
				return Integer.parseInt(TBP_Winned) == 1 ? true : false;
			}
		}

		public void setIsWinner(String TBP_Winned) {
			this.TBP_Winned = TBP_Winned;
		}

		/**
		 * Starts from TBP_Money parsed by StringUtils.myParseDouble, adds each fee whose flag is
		 * 1, then truncates to long. Example: TBP_Money "1000000", invoice 100000 with flag 1,
		 * bridge 50000 with flag 0, yard 20000 with flag 1 gives 1000000 + 100000 + 20000 =
		 * "1120000".
		 */
		public String getMoney() {
			double totalPrice = StringUtils.myParseDouble(TBP_Money);
			if (includeInvoicePrice == 1) {
				totalPrice += invoicePrice;
			}
			if (includeBridgesPrice == 1) {
				totalPrice += bridgePrice;
			}
			if (includeYardPrice == 1) {
				totalPrice += yardPrice;
			}
			return "" + (long) totalPrice;
		}

		/**
		 * Sorts the three fees into three lists by flag: included, not needed (-1) and not
		 * included (0). It then joins them into one message. A flag other than -1, 0 or 1 lands in
		 * none of the lists, so that fee is not mentioned at all.
		 */
		public String getMoneyIncludedStatus() {
			ArrayList<String> included = new ArrayList<>();
			ArrayList<String> noNeedToUse = new ArrayList<>();
			ArrayList<String> notIncluded = new ArrayList<>();

			//0:chưa bao gồm, 1:đã bao gồm, -1:ko cần dùng
			if (includeInvoicePrice != -1) {
				if (includeInvoicePrice == 0) {
					notIncluded.add(App.getAppContext().getString(R.string.invoice));
				} else if (includeInvoicePrice == 1) {
					// Each included line starts with a newline, so the lines stack under the
					// heading added later. The invoice line shows the percentage via
					// StringUtils.trimTrailingZeros and the amount truncated to long before
					// StringUtils.formatMoney.
					included.add("\nHóa đơn: " + StringUtils.trimTrailingZeros(percentInvoicePrice) + "% = " + StringUtils.formatMoney(App.getAppContext(), "" + (long) invoicePrice));
				}
			} else {
				noNeedToUse.add(App.getAppContext().getString(R.string.invoice));
			}
			if (includeBridgesPrice != -1) {
				if (includeBridgesPrice == 0) {
					notIncluded.add(App.getAppContext().getString(R.string.bridge_fee));
				} else if (includeBridgesPrice == 1) {
					// The bridge and yard lines print tripCountMax as text next to the formatted
					// amount. The amount itself is not multiplied by it.
					included.add("\nVé cầu đường " + tripCountMax + " chuyến: " + StringUtils.formatMoney(App.getAppContext(), "" + (long) bridgePrice));
				}
			} else {
				noNeedToUse.add(App.getAppContext().getString(R.string.bridge_fee));
			}
			if (includeYardPrice != -1) {
				if (includeYardPrice == 0) {
					notIncluded.add(App.getAppContext().getString(R.string.yard_fee));
				} else if (includeYardPrice == 1) {
					included.add("\nPhí bến bãi " + tripCountMax + " chuyến: " + StringUtils.formatMoney(App.getAppContext(), "" + (long) yardPrice));
				}
			} else {
				noNeedToUse.add(App.getAppContext().getString(R.string.yard_fee));
			}
			StringBuilder message = new StringBuilder();
			// The heading and the base freight line appear only when at least one fee is included.
			// With all three flags at 0 or -1, the message holds only the joined name lists.
			if (included.size() > 0) {
				message.append("Trong đó:" + "\nCước vận chuyển: " + StringUtils.formatMoney(App.getAppContext(), TBP_Money));
				for (String feeIncluded : included) {
					message.append(feeIncluded);
				}
			}
			if (noNeedToUse.size() > 0) {
				// Names of fees flagged -1 are joined with ", " after this prefix. Names of fees
				// flagged 0 are joined after the prefix on the next append.
				message.append("\nĐã bao gồm: " + TextUtils.join(", ", noNeedToUse));
			}
			if (notIncluded.size() > 0) {
				message.append("\nChưa bao gồm: " + TextUtils.join(", ", notIncluded));
			}
			// Trimming removes the leading newline that remains when there is no included section.
			// Example: invoice -1, bridge 0, yard 0 yields the first name list and then the
			// second, with no blank first line.
			return message.toString().trim();
		}

		public void setMoney(String TBP_Money) {
			this.TBP_Money = TBP_Money;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		/**
		 * An empty or null security reads as "0". getBidSecurityDouble parses this string with
		 * Double.parseDouble, so it gets 0.0 for empty input, while non-numeric text makes it
		 * throw.
		 */
		public String getBidSecurity() {
			return ViewUtils.isEmpty(bidSecurity) ? "0" : bidSecurity;
		}

		public double getBidSecurityDouble() {
			return Double.parseDouble(getBidSecurity());
		}

		public void setBidSecurity(String bidSecurity) {
			this.bidSecurity = bidSecurity;
		}

		public String getAvata() {
			return avata;
		}

		public void setAvata(String avata) {
			this.avata = avata;
		}

		public String getPhone() {
			return phone;
		}

		public void setPhone(String phone) {
			this.phone = phone;
		}

		public String getEmail() {
			return email;
		}

		public void setEmail(String email) {
			this.email = email;
		}

		/**
		 * Bidder fields other than TBP_WaitConfStatus are strings. The typed getters above parse
		 * them on every call, and nothing caches the parsed values.
		 */
		private String name;
		private String id;
		private String avata;
		private String phone;
		private String email;
		private String address;
		private String cmnd;
		private String membertype;
		private String note;
		private String TBP_SecureType;
		private String TBP_CompensationRate;
		private String bidSecurity;
		private String TBP_Money;
		private String CreatedDate;
		private String TBP_Winned;
		private String TBP_Id;
		private String TrueTimeSelect;
		private String rattinguser;
		private String TBP_Secure;
		private String TBP_SecureRate;
		private int TBP_WaitConfStatus;
	}

	/**
	 * One invited member or group. The OneBidPost constructors fill only avata and fullname, so
	 * username stays null for members built there.
	 */
	public class InviteMember {
		public String getUsername() {
			return username;
		}

		public void setUsername(String username) {
			this.username = username;
		}

		public String getFullname() {
			return fullname;
		}

		public void setFullname(String fullname) {
			this.fullname = fullname;
		}

		public String getAvata() {
			return avata;
		}

		public void setAvata(String avata) {
			this.avata = avata;
		}

		private String username;
		private String fullname;
		private String avata;
	}

	/**
	 * One product line at a route point, with the quantity loaded (TMLP_ValueUp) and unloaded
	 * (TMLP_ValueDown) there. Cloneable lets setRemainProducts and updateRemainProduct copy lines
	 * without touching the originals.
	 */
	public class MiddleProduct implements Cloneable {

		private String TPT_Name;
		private String TPT_Icon;
		private String productunit;
		/**
		 * Quantities are numeric strings. Their getters return "0" for empty, and
		 * updateRemainProduct overwrites them with summed doubles as text, such as "3.0".
		 */
		private String TMLP_ValueUp;
		private String TMLP_ValueDown;

		private List<PPUPropotiesBean> property;
		private String totalWeight;
		private String totalVolume;
		/**
		 * Set by setRemainProducts to the index of the owning point in the order-sorted list.
		 * updateRemainProduct only reads it through that method's filter.
		 */
		private int middlePointNumber;
		/**
		 * Per-unit weight and volume are stored as strings. The getters parse them and read empty
		 * as 0; a value above 0 adds converted totals to the load text of MiddlePointsBean.
		 */
		private String oneProductWeight;
		private String oneProductVolume;

		public String getProductunit() {
			return productunit;
		}

		public void setProductunit(String productunit) {
			this.productunit = productunit;
		}

		public int getMiddlePointNumber() {
			return middlePointNumber;
		}

		public void setMiddlePointNumber(int middlePointNumber) {
			this.middlePointNumber = middlePointNumber;
		}

		public List<PPUPropotiesBean> getProperty() {
			return property;
		}

		public void setProperty(List<PPUPropotiesBean> property) {
			this.property = property;
		}

		public String getTotalVolume() {
			return totalVolume;
		}

		public void setTotalVolume(String totalVolume) {
			this.totalVolume = totalVolume;
		}

		public String getTotalWeight() {
			return totalWeight;
		}

		public void setTotalWeight(String totalWeight) {
			this.totalWeight = totalWeight;
		}

		/**
		 * Double.parseDouble is not guarded here, so a non-empty non-numeric string throws. The
		 * setter always stores String.valueOf of a double, so values set here parse back.
		 */
		public double getOneProductVolume() {
			return ViewUtils.isEmpty(oneProductVolume) ? 0 : Double.parseDouble(oneProductVolume);
		}

		public void setOneProductVolume(double oneProductVolume) {
			this.oneProductVolume = String.valueOf(oneProductVolume);
		}

		public double getOneProductWeight() {
			return ViewUtils.isEmpty(oneProductWeight) ? 0 : Double.parseDouble(oneProductWeight);
		}

		public void setOneProductWeight(double oneProductWeight) {
			this.oneProductWeight = String.valueOf(oneProductWeight);
		}

		public String getTMLP_ID() {
			return TMLP_ID;
		}

		public void setTMLP_ID(String TMLP_ID) {
			this.TMLP_ID = TMLP_ID;
		}

		public String getTPT_Name() {
			return TPT_Name;
		}

		public void setTPT_Name(String TPT_Name) {
			this.TPT_Name = TPT_Name;
		}

		public String getPPU_DisplayName() {
			return PPU_DisplayName;
		}

		public void setPPU_DisplayName(String PPU_DisplayName) {
			this.PPU_DisplayName = PPU_DisplayName;
		}

		public String getTMLP_ValueUp() {
			return ViewUtils.isEmpty(TMLP_ValueUp) ? "0" : TMLP_ValueUp;
		}

		public void setTMLP_ValueUp(String TMLP_ValueUp) {
			this.TMLP_ValueUp = TMLP_ValueUp;
		}

		public String getTMLP_ValueDown() {
			return ViewUtils.isEmpty(TMLP_ValueDown) ? "0" : TMLP_ValueDown;
		}

		public void setTMLP_ValueDown(String TMLP_ValueDown) {
			this.TMLP_ValueDown = TMLP_ValueDown;
		}

		private String TMLP_ID;
		private String PPU_DisplayName;
		private String productid;

		public String getProductid() {
			return productid;
		}

		public void setProductid(String productid) {
			this.productid = productid;
		}

		public String getTPT_Icon() {
			return TPT_Icon;
		}

		public void setTPT_Icon(String TPT_Icon) {
			this.TPT_Icon = TPT_Icon;
		}

		/**
		 * The class implements Cloneable, so super.clone makes a shallow field copy. The copy
		 * shares the same property list, while quantity setters on the copy replace only its own
		 * string fields. The fresh empty object is returned only if cloning throws.
		 */
		@Override
		protected MiddleProduct clone() {
			try {
				return (MiddleProduct) super.clone();
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
			return new MiddleProduct();
		}
	}

	/**
	 * One tender post. It holds scalar fields as strings, route points in middlePoints, product
	 * types in producttype and bidders in biduser. Its methods compute display text, sorted point
	 * lists and remaining loads from these fields.
	 */
	public class OneBidPost {

		/**
		 * Leaves every field at its default, so it can be filled through the setters.
		 */
		public OneBidPost() {
		}

		// ------------------- Create Tender for Sender
		public OneBidPost(HumanTenderRequest tenderReq) {
			// Copies a human-transport request into a local post with tpkType 1, tpkStatus 100 and
			// an empty tpk_code. Contact, route endpoints, vehicle, km, booking, taxi and
			// city-tour fields come across, then invitees and route points are built. tenderReq
			// and its startPoint, stopPoint, finishPoint and member lists must be non-null, since
			// they are read without checks.
			setContactName(tenderReq.contactName);
			setContactEmail(tenderReq.contactEmail);
			setContactPhone(tenderReq.contactPhone);
			setCloseTime(tenderReq.closeTime);
			// Normalizes an empty or null endTime to "", so later ViewUtils.isEmpty checks in
			// isBooking see a consistent value.
			if (ViewUtils.isEmpty(tenderReq.endTime)) {
				setEndTime("");
			} else {
				setEndTime(tenderReq.endTime);
			}
			setFinishPointAddress(tenderReq.finishPoint.getAddress());
			setFinishPointLat(tenderReq.finishPoint.getLat());
			setFinishPointLng(tenderReq.finishPoint.getLng());
			setFinishTimeBack(tenderReq.finishTimeBack);
			// The request's int flags become booleans, and the setters store them as "1" or "0".
			// isMatching and the related getters then parse them back.
			setIsMatching(tenderReq.isMatching == 1);
			setIsMultiVehicle(tenderReq.isMultiVehicle == 1);
			setIsRoundTrip(tenderReq.isRoundTrip == 1);
			setNumberPeople(tenderReq.numberPeople);
			// Counts and distances pass through String.valueOf, so a double km value such as 12.5
			// is stored as "12.5". getTotalKm and its siblings return it unchanged.
			setNumberBids(String.valueOf(tenderReq.numberBids));
			setRequirement(tenderReq.requirement);
			setStartPointAddress(tenderReq.startPoint.getAddress());
			setStartPointLat(tenderReq.startPoint.getLat());
			setStartPointLng(tenderReq.startPoint.getLng());

			if (!ViewUtils.isEmpty(tenderReq.startTime)) {
				setStartTime(tenderReq.startTime);
			} else {
				setStartTime("");
			}
			setStartTimeBack(tenderReq.startTimeBack);
			// getSortedMiddlePoints uses this type value to choose its ordering by point type.
			setTpkStatus(100);
			setStopPointAddress(tenderReq.stopPoint.getAddress());
			setStopPointLat(tenderReq.stopPoint.getLat());
			setStopPointLng(tenderReq.stopPoint.getLng());
			setTenderPurposeId(tenderReq.tenderPurpose);
			setTenderPurposeName(tenderReq.tenderPurposeName);

			setTpkType(1);

			setUserID(tenderReq.userID);
			setVehicleAmount(tenderReq.vehicleAmount);
			setVehicleGroupId(tenderReq.vehicleGroupId);
			setVehicleTypeId(tenderReq.vehicleTypeId);
			setVehicleBrandId(tenderReq.vehicleBrandId);

			setVehicleGroupName(tenderReq.vehicleGroupName);
			setVehicleTypeName(tenderReq.vehicleTypeName);
			setVehicleBrandName(tenderReq.vehicleBrandName);

			setVehicleProductionDate(tenderReq.vehicleProductionDate);

			setHasBidSecurityStatus(tenderReq.hasGuaranteeMoney == 1);
			setGoTotalKm(String.valueOf(tenderReq.goTotalKm));
			setReturnTotalKm(String.valueOf(tenderReq.returnTotalKm));
			setTotalKm(String.valueOf(tenderReq.totalKm));

			setTpk_code("");
			// Stored as the text form of the request value. isBooking() treats only the exact
			// string "1" as a booking flag.
			isBooking = String.valueOf(tenderReq.isBooking);
			setTPK_TaxiStatus(tenderReq.TPK_TaxiStatus);

			// City-tour fields are copied only by this constructor. The hire-driver variant below
			// leaves them at their defaults.
			this.cityTourStopTime = tenderReq.cityTourStopTime;
			this.cityTourHireHour = tenderReq.cityTourHireHour;
			this.cityTourHireMinute = tenderReq.cityTourHireMinute;
			this.isCityTour = tenderReq.isCityTour;
			totalDuration = tenderReq.totalDuration;

			//1.inviteMembers
			memberphone = new ArrayList<InviteMember>();
			// Direct invitees are added first and group entries after them, all in one list. Both
			// kinds carry avatar and name only, so getInviteTagItems shows the name and falls back
			// to a null username when the name is empty.
			for (TagItem item : tenderReq.inviteMembersName) {
				InviteMember member = new InviteMember();
				member.setAvata(item.getAvatar());
				member.setFullname(item.getName());
				memberphone.add(member);
			}
			//2.group Tender
			for (TagItem item : tenderReq.nhomNhaThau) {
				InviteMember member = new InviteMember();
				member.setAvata(item.getAvatar());
				member.setFullname(item.getName());
				memberphone.add(member);
			}

			// Middle Points, then the temporary end and finish points
			middlePoints = new ArrayList<MiddlePointsBean>();
			// Runs two extra passes past the middle points to append the temporary end and finish
			// points. Example: with 2 middle points, i = 0 and 1 take middle points, i = 2 takes
			// tempEndPoint and i = 3 takes tempFinishPoint.
			for (int i = 0; i < tenderReq.middlePoints.size() + 2; i++) {
				MiddlePoint point = null;
				if (i < tenderReq.middlePoints.size()) {
					point = tenderReq.middlePoints.get(i);
				}

				if (i == tenderReq.middlePoints.size()) {
					point = tenderReq.tempEndPoint;
				}
				if (i == tenderReq.middlePoints.size() + 1) {
					point = tenderReq.tempFinishPoint;
				}
				// A null point is skipped, so a missing temporary end or finish point adds no
				// entry. middlePoints then holds only the middle points that exist.
				if (point != null) {
					MiddlePointsBean bean = new MiddlePointsBean();
					bean.setAddress(point.getMyLocation().getAddress());
					bean.contactname = point.getContactName();
					bean.contactemail = point.getContactEmail();
					bean.contactphone = point.getContactPhone();
					bean.lat = point.getMyLocation().getLat();
					bean.lng = point.getMyLocation().getLng();
					bean.distance = point.getDistance();
					bean.type = point.getType();
					bean.middleTime = point.getMiddleTime();
					bean.note = point.getNote();
					// Guest counts go straight through Integer.parseInt with no empty check, so
					// they must be whole-number strings. restTime, by contrast, falls back to 0
					// when empty.
					bean.commingGuest = Integer.parseInt(point.getCommingGuest());
					bean.leavingGuest = Integer.parseInt(point.getLeavingGuest());
					bean.restTime = ViewUtils.isEmpty(point.getRestTime()) ? 0 : Integer.parseInt(point.getRestTime());
					bean.setOrder(String.valueOf(point.getOrder()));
					// Human-transport points get an empty product list, never null. getUpProduct,
					// getDownProduct and setRemainProducts can then loop over it directly.
					bean.middleProduct = new ArrayList<MiddleProduct>();
					middlePoints.add(bean);
				}
			}
		}

		/**
		 * Builds the same base fields as the constructor above, plus the hire-driver fields. It
		 * copies no city-tour fields. It places a bean made from the request's start point at the
		 * head of middlePoints before the middle, temporary end and temporary finish points.
		 */
		public OneBidPost(HumanTenderRequest tenderReq, boolean isForHireDriver) {
			setContactName(tenderReq.contactName);
			setContactEmail(tenderReq.contactEmail);
			setContactPhone(tenderReq.contactPhone);
			setCloseTime(tenderReq.closeTime);
			if (ViewUtils.isEmpty(tenderReq.endTime)) {
				setEndTime("");
			} else {
				setEndTime(tenderReq.endTime);
			}
			setFinishPointAddress(tenderReq.finishPoint.getAddress());
			setFinishPointLat(tenderReq.finishPoint.getLat());
			setFinishPointLng(tenderReq.finishPoint.getLng());
			setFinishTimeBack(tenderReq.finishTimeBack);
			setIsMatching(tenderReq.isMatching == 1);
			setIsMultiVehicle(tenderReq.isMultiVehicle == 1);
			setIsRoundTrip(tenderReq.isRoundTrip == 1);
			setNumberPeople(tenderReq.numberPeople);
			setNumberBids(String.valueOf(tenderReq.numberBids));
			setRequirement(tenderReq.requirement);
			setStartPointAddress(tenderReq.startPoint.getAddress());
			setStartPointLat(tenderReq.startPoint.getLat());
			setStartPointLng(tenderReq.startPoint.getLng());
			if (!ViewUtils.isEmpty(tenderReq.startTime)) {
				setStartTime(tenderReq.startTime);
			} else {
				setStartTime("");
			}
			setStartTimeBack(tenderReq.startTimeBack);
			setTpkStatus(100);
			setStopPointAddress(tenderReq.stopPoint.getAddress());
			setStopPointLat(tenderReq.stopPoint.getLat());
			setStopPointLng(tenderReq.stopPoint.getLng());
			setTenderPurposeId(tenderReq.tenderPurpose);
			setTenderPurposeName(tenderReq.tenderPurposeName);

			setTpkType(1);

			setUserID(tenderReq.userID);
			setVehicleAmount(tenderReq.vehicleAmount);
			setVehicleGroupId(tenderReq.vehicleGroupId);
			setVehicleTypeId(tenderReq.vehicleTypeId);
			setVehicleBrandId(tenderReq.vehicleBrandId);

			setVehicleGroupName(tenderReq.vehicleGroupName);
			setVehicleTypeName(tenderReq.vehicleTypeName);
			setVehicleBrandName(tenderReq.vehicleBrandName);

			setVehicleProductionDate(tenderReq.vehicleProductionDate);

			setHasBidSecurityStatus(tenderReq.hasGuaranteeMoney == 1);
			setGoTotalKm(String.valueOf(tenderReq.goTotalKm));
			setReturnTotalKm(String.valueOf(tenderReq.returnTotalKm));
			setTotalKm(String.valueOf(tenderReq.totalKm));

			setTpk_code("");
			isBooking = String.valueOf(tenderReq.isBooking);
			setTPK_TaxiStatus(tenderReq.TPK_TaxiStatus);

			// For hire
			setHireDriver(tenderReq.isHireDriver);
			// Both the numeric ids and their display strings for the hire status and hired vehicle
			// are copied as they are.
			setIdTrangThai(tenderReq.idTrangThai);
			setIdTrangThaiString(tenderReq.idTrangThaiString);
			setIdVehicleHire(tenderReq.idVehicleHire);
			setIdVehicleHireString(tenderReq.idVehicleHireString);
			this.totalDuration = tenderReq.totalDuration;

			//1.inviteMembers
			memberphone = new ArrayList<InviteMember>();
			for (TagItem item : tenderReq.inviteMembersName) {
				InviteMember member = new InviteMember();
				member.setAvata(item.getAvatar());
				member.setFullname(item.getName());
				memberphone.add(member);
			}
			//2.group Tender
			for (TagItem item : tenderReq.nhomNhaThau) {
				InviteMember member = new InviteMember();
				member.setAvata(item.getAvatar());
				member.setFullname(item.getName());
				memberphone.add(member);
			}

			// Middle Points, starting with the start point
			middlePoints = new ArrayList<MiddlePointsBean>();

			// The start point becomes a point of type 2 with distance 0, an empty note and order
			// "-1". An ascending sort by order puts it ahead of points with order 0 or more, and
			// getSortedMiddlePoints places the first type-2 point at the head for tpkType 1.
			MiddlePointsBean bean = new MiddlePointsBean();
			bean.setAddress(tenderReq.startPoint.getAddress());
			bean.contactname = tenderReq.startPoint.getContactName();
			bean.contactemail = tenderReq.startPoint.getContactMail();
			bean.contactphone = tenderReq.startPoint.getContactPhone();
			bean.lat = tenderReq.startPoint.getLat();
			bean.lng = tenderReq.startPoint.getLng();
			bean.distance = 0.0;
			bean.type = 2;
			bean.middleTime = tenderReq.startPoint.getMiddleTime();
			bean.note = "";
			bean.commingGuest = Integer.parseInt(tenderReq.startPoint.getCommingGuest());
			bean.leavingGuest = Integer.parseInt(tenderReq.startPoint.getLeavingGuest());
			// Here restTime is read as a number and cast to int, which drops any fraction. The
			// middle points below parse it from a string instead.
			bean.restTime = (int) tenderReq.startPoint.getRestTime();
			bean.setOrder("-1");
			bean.middleProduct = new ArrayList<MiddleProduct>();
			middlePoints.add(bean);

			// Same loop as in the plain human constructor. Temporary end and finish points are
			// appended after the middle points, and null ones are skipped.
			for (int i = 0; i < tenderReq.middlePoints.size() + 2; i++) {
				MiddlePoint point = null;

				if (i < tenderReq.middlePoints.size()) {
					point = tenderReq.middlePoints.get(i);
				}

				if (i == tenderReq.middlePoints.size()) {
					point = tenderReq.tempEndPoint;
				}
				if (i == tenderReq.middlePoints.size() + 1) {
					point = tenderReq.tempFinishPoint;
				}
				if (point != null) {
					MiddlePointsBean beanX = new MiddlePointsBean();
					beanX.setAddress(point.getMyLocation().getAddress());
					beanX.contactname = point.getContactName();
					beanX.contactemail = point.getContactEmail();
					beanX.contactphone = point.getContactPhone();
					beanX.lat = point.getMyLocation().getLat();
					beanX.lng = point.getMyLocation().getLng();
					beanX.distance = point.getDistance();
					beanX.type = point.getType();
					beanX.middleTime = point.getMiddleTime();
					beanX.note = point.getNote();
					beanX.commingGuest = Integer.parseInt(point.getCommingGuest());
					beanX.leavingGuest = Integer.parseInt(point.getLeavingGuest());
					beanX.restTime = ViewUtils.isEmpty(point.getRestTime()) ? 0 : Integer.parseInt(point.getRestTime());
					beanX.setOrder(String.valueOf(point.getOrder()));
					beanX.middleProduct = new ArrayList<MiddleProduct>();
					middlePoints.add(beanX);
				}
			}

		}

		// ------------------- Create Tender for Sender
		public OneBidPost(PortingTenderRequest tenderReq, ArrayList<NewSelectedProduct> allProducts) {
			// Copies a porting request into a local post with tpkType 3. It also sets the porting
			// from/to text and the porting distance. numberPeople, the city-tour fields and
			// totalDuration are not set, so getNumberPeople reads 0 and totalDuration stays 0.
			setContactName(tenderReq.contactName);
			setContactEmail(tenderReq.contactEmail);
			setContactPhone(tenderReq.contactPhone);
			setCloseTime(tenderReq.closeTime);
			if (ViewUtils.isEmpty(tenderReq.endTime)) {
				setEndTime("");
			} else {
				setEndTime(tenderReq.endTime);
			}
			setFinishPointAddress(tenderReq.finishPoint.getAddress());
			setFinishPointLat(tenderReq.finishPoint.getLat());
			setFinishPointLng(tenderReq.finishPoint.getLng());
			setFinishTimeBack(tenderReq.finishTimeBack);
			setIsMatching(tenderReq.isMatching == 1);
			setIsMultiVehicle(tenderReq.isMultiVehicle == 1);
			setIsRoundTrip(tenderReq.isRoundTrip == 1);

			setNumberBids(String.valueOf(tenderReq.numberBids));
			setRequirement(tenderReq.requirement);
			setStartPointAddress(tenderReq.startPoint.getAddress());
			setStartPointLat(tenderReq.startPoint.getLat());
			setStartPointLng(tenderReq.startPoint.getLng());
			if (!ViewUtils.isEmpty(tenderReq.startTime)) {
				setStartTime(tenderReq.startTime);
			} else {
				setStartTime("");
			}

			setStartTimeBack(tenderReq.startTimeBack);
			setTpkStatus(100);
			setStopPointAddress(tenderReq.stopPoint.getAddress());
			setStopPointLat(tenderReq.stopPoint.getLat());
			setStopPointLng(tenderReq.stopPoint.getLng());

			// Type 3 is not one of the type-1 cases in getSortedMiddlePoints, so its points are
			// only sorted by order.
			setTpkType(3);

			setUserID(tenderReq.userID);
			setVehicleAmount(tenderReq.vehicleAmount);
			setVehicleGroupId(tenderReq.vehicleGroupId);
			setVehicleTypeId(tenderReq.vehicleTypeId);
			setVehicleBrandId(tenderReq.vehicleBrandId);

			setVehicleGroupName(tenderReq.vehicleGroupName);
			setVehicleTypeName(tenderReq.vehicleTypeName);
			setVehicleBrandName(tenderReq.vehicleBrandName);

			setVehicleProductionDate(tenderReq.vehicleProductionDate);

			setHasBidSecurityStatus(tenderReq.hasGuaranteeMoney == 1);
			setGoTotalKm(String.valueOf(tenderReq.goTotalKm));
			setReturnTotalKm(String.valueOf(tenderReq.returnTotalKm));
			setTotalKm(String.valueOf(tenderReq.totalKm));

			setTpk_code("");
			// getPortingFromTo and getPortingDistanceInMet build their display text from these
			// three values.
			setPortFrom(tenderReq.from);
			setPortTo(tenderReq.to);
			setPortingDistance(tenderReq.portingDistance);
			isBooking = String.valueOf(tenderReq.isBooking);

			//1.inviteMembers
			memberphone = new ArrayList<InviteMember>();
			for (TagItem item : tenderReq.inviteMembersName) {
				InviteMember member = new InviteMember();
				member.setAvata(item.getAvatar());
				member.setFullname(item.getName());
				memberphone.add(member);
			}
			//2.group Tender
			for (TagItem item : tenderReq.nhomNhaThau) {
				InviteMember member = new InviteMember();
				member.setAvata(item.getAvatar());
				member.setFullname(item.getName());
				memberphone.add(member);
			}

			// Middle Points
			middlePoints = new ArrayList<MiddlePointsBean>();
			// Only the request's middle points are copied here, with no temporary end or finish
			// point. Guest counts are not set, so they stay 0.
			for (int i = 0; i < tenderReq.middlePoints.size(); i++) {

				MiddlePoint point = tenderReq.middlePoints.get(i);
				MiddlePointsBean bean = new MiddlePointsBean();
				bean.address = point.getMyLocation().getAddress();
				bean.contactname = point.getContactName();
				bean.contactemail = point.getContactEmail();
				bean.contactphone = point.getContactPhone();
				bean.lat = point.getMyLocation().getLat();
				bean.lng = point.getMyLocation().getLng();
				bean.distance = point.getDistance();
				bean.type = point.getType();
				bean.middleTime = point.getMiddleTime();
				bean.note = point.getNote();
				bean.restTime = ViewUtils.isEmpty(point.getRestTime()) ? 0 : Integer.parseInt(point.getRestTime());

				bean.setOrder(String.valueOf(point.getOrder()));
				bean.middleProduct = new ArrayList<MiddleProduct>();
				// Each selected product at the point becomes a MiddleProduct. TMLP_ID and
				// productid both take the product's unique id, and TPT_Name and PPU_DisplayName
				// both take its name. The loaded and unloaded amounts are stored as their
				// String.valueOf text.
				for (int j = 0; j < point.getSelectedProducts().size(); j++) {
					NewSelectedProduct oldProduct = (NewSelectedProduct) point.getSelectedProducts().get(j);
					MiddleProduct mp = new MiddleProduct();
					mp.TMLP_ID = String.valueOf(oldProduct.getUniqueId());
					mp.TPT_Name = oldProduct.getProductName();
					mp.PPU_DisplayName = oldProduct.getProductName();
					mp.productunit = oldProduct.getProductUnitName();
					mp.TMLP_ValueUp = String.valueOf(oldProduct.getAmountUp());
					mp.TMLP_ValueDown = String.valueOf(oldProduct.getAmountDown());
					mp.productid = String.valueOf(oldProduct.getUniqueId());
					mp.TPT_Icon = oldProduct.getProductImage();
					// Total weight and volume are stored already formatted by
					// StringUtils.formatWeightVolume. The per-unit values go through the double
					// setters so the getters can multiply them later.
					mp.totalWeight = StringUtils.formatWeightVolume(oldProduct.getTotalWeight());
					mp.totalVolume = StringUtils.formatWeightVolume(oldProduct.getTotalVolume());
					mp.setOneProductWeight(oldProduct.getOneProductWeight());
					mp.setOneProductVolume(oldProduct.getOneProductVolume());
					mp.property = new ArrayList<PPUPropotiesBean>();

					// Copies each unit property into a new PPUPropotiesBean. The unit label comes
					// from the property's selected calculation unit, which must be non-null.
					for (int n = 0; n < oldProduct.getUnitDetailPropertiesUnits().size(); n++) {
						MyProductUnit.UnitDetailPropertiesUnits oldBean = (MyProductUnit.UnitDetailPropertiesUnits) oldProduct.getUnitDetailPropertiesUnits().get(n);
						PPUPropotiesBean propertiesBean = new PPUPropotiesBean();
						propertiesBean.PPV_Id = oldBean.getId();
						propertiesBean.PPV_Value = oldBean.getValue();
						propertiesBean.PPV_PPU_Id = oldBean.getPTUDP_PUP_ID();
						propertiesBean.PUP_DisPlayName = oldBean.getDisplayName();
						propertiesBean.TUI_Name = oldBean.getSelectedCalUnit().getCalName();

						mp.property.add(propertiesBean);
					}

					bean.middleProduct.add(mp);
				}

				middlePoints.add(bean);
			}

			// For allProductType
			producttype = new ArrayList<AllUploadProduct>();
			// Builds the post-wide product type list. productid here comes from getProductId,
			// while the point products above use getUniqueId; addAllProductProperty and the icon
			// fallback compare these two with equals.
			for (int k = 0; k < allProducts.size(); k++) {
				NewSelectedProduct as = allProducts.get(k);
				AllUploadProduct ap = new AllUploadProduct();

				ap.PPU_DisplayName = as.getProductName();
				ap.productunit = as.getProductUnitName();
				ap.PPU_Icon = as.getProductImage();
				ap.productid = as.getProductId();
				ap.PPU_Propoties = new ArrayList<PPUPropotiesBean>();

				for (int n = 0; n < as.getUnitDetailPropertiesUnits().size(); n++) {
					MyProductUnit.UnitDetailPropertiesUnits oldBean = (MyProductUnit.UnitDetailPropertiesUnits) as.getUnitDetailPropertiesUnits().get(n);
					PPUPropotiesBean propertiesBean = new PPUPropotiesBean();
					propertiesBean.PPV_Id = oldBean.getId();
					propertiesBean.PPV_Value = oldBean.getValue();
					propertiesBean.PPV_PPU_Id = oldBean.getPTUDP_PUP_ID();
					propertiesBean.PUP_DisPlayName = oldBean.getDisplayName();
					propertiesBean.TUI_Name = oldBean.getSelectedCalUnit().getCalName();

					ap.PPU_Propoties.add(propertiesBean);
				}

				producttype.add(ap);
			}

		}

		/**
		 * Copies a shipping request into a local post with tpkType 2. It uses the same point and
		 * product mapping as the porting constructor, copies totalDuration, and sets no porting or
		 * city-tour fields.
		 */
		public OneBidPost(ShippingTenderRequest tenderReq, ArrayList<NewSelectedProduct> allProducts) {
			setContactName(tenderReq.contactName);
			setContactEmail(tenderReq.contactEmail);
			setContactPhone(tenderReq.contactPhone);
			setCloseTime(tenderReq.closeTime);
			if (ViewUtils.isEmpty(tenderReq.endTime)) {
				setEndTime("");
			} else {
				setEndTime(tenderReq.endTime);
			}
			setFinishPointAddress(tenderReq.finishPoint.getAddress());
			setFinishPointLat(tenderReq.finishPoint.getLat());
			setFinishPointLng(tenderReq.finishPoint.getLng());
			setFinishTimeBack(tenderReq.finishTimeBack);
			setIsMatching(tenderReq.isMatching == 1);
			setIsMultiVehicle(tenderReq.isMultiVehicle == 1);
			setIsRoundTrip(tenderReq.isRoundTrip == 1);

			setNumberBids(String.valueOf(tenderReq.numberBids));
			setRequirement(tenderReq.requirement);
			setStartPointAddress(tenderReq.startPoint.getAddress());
			setStartPointLat(tenderReq.startPoint.getLat());
			setStartPointLng(tenderReq.startPoint.getLng());
			if (!ViewUtils.isEmpty(tenderReq.startTime)) {
				setStartTime(tenderReq.startTime);
			} else {
				setStartTime("");
			}

			setStartTimeBack(tenderReq.startTimeBack);
			setTpkStatus(100);
			setStopPointAddress(tenderReq.stopPoint.getAddress());
			setStopPointLat(tenderReq.stopPoint.getLat());
			setStopPointLng(tenderReq.stopPoint.getLng());

			setTpkType(2);

			setUserID(tenderReq.userID);
			setVehicleAmount(tenderReq.vehicleAmount);
			setVehicleGroupId(tenderReq.vehicleGroupId);
			setVehicleTypeId(tenderReq.vehicleTypeId);
			setVehicleBrandId(tenderReq.vehicleBrandId);

			setVehicleGroupName(tenderReq.vehicleGroupName);
			setVehicleTypeName(tenderReq.vehicleTypeName);
			setVehicleBrandName(tenderReq.vehicleBrandName);

			setVehicleProductionDate(tenderReq.vehicleProductionDate);

			setHasBidSecurityStatus(tenderReq.hasGuaranteeMoney == 1);
			setGoTotalKm(String.valueOf(tenderReq.goTotalKm));
			setReturnTotalKm(String.valueOf(tenderReq.returnTotalKm));
			setTotalKm(String.valueOf(tenderReq.totalKm));

			setTpk_code("");

			this.totalDuration = tenderReq.totalDuration;
			isBooking = String.valueOf(tenderReq.isBooking);

			//1.inviteMembers
			memberphone = new ArrayList<InviteMember>();
			for (TagItem item : tenderReq.inviteMembersName) {
				InviteMember member = new InviteMember();
				member.setAvata(item.getAvatar());
				member.setFullname(item.getName());
				memberphone.add(member);
			}
			//2.group Tender
			for (TagItem item : tenderReq.nhomNhaThau) {
				InviteMember member = new InviteMember();
				member.setAvata(item.getAvatar());
				member.setFullname(item.getName());
				memberphone.add(member);
			}

			// Middle Points
			middlePoints = new ArrayList<MiddlePointsBean>();
			// Same per-point product mapping as the porting constructor. Every selected product
			// becomes a MiddleProduct with its unit properties.
			for (int i = 0; i < tenderReq.middlePoints.size(); i++) {

				MiddlePoint point = tenderReq.middlePoints.get(i);
				MiddlePointsBean bean = new MiddlePointsBean();
				bean.address = point.getMyLocation().getAddress();
				bean.contactname = point.getContactName();
				bean.contactemail = point.getContactEmail();
				bean.contactphone = point.getContactPhone();
				bean.lat = point.getMyLocation().getLat();
				bean.lng = point.getMyLocation().getLng();
				bean.distance = point.getDistance();
				bean.type = point.getType();
				bean.middleTime = point.getMiddleTime();
				bean.note = point.getNote();
				bean.restTime = ViewUtils.isEmpty(point.getRestTime()) ? 0 : Integer.parseInt(point.getRestTime());

				bean.setOrder(String.valueOf(point.getOrder()));
				bean.middleProduct = new ArrayList<MiddleProduct>();
				for (int j = 0; j < point.getSelectedProducts().size(); j++) {
					NewSelectedProduct oldProduct = (NewSelectedProduct) point.getSelectedProducts().get(j);
					MiddleProduct mp = new MiddleProduct();
					mp.TMLP_ID = String.valueOf(oldProduct.getUniqueId());
					mp.TPT_Name = oldProduct.getProductName();
					mp.PPU_DisplayName = oldProduct.getProductName();
					mp.productunit = oldProduct.getProductUnitName();
					mp.TMLP_ValueUp = String.valueOf(oldProduct.getAmountUp());
					mp.TMLP_ValueDown = String.valueOf(oldProduct.getAmountDown());
					mp.productid = String.valueOf(oldProduct.getUniqueId());
					mp.TPT_Icon = oldProduct.getProductImage();
					mp.totalWeight = StringUtils.formatWeightVolume(oldProduct.getTotalWeight());
					mp.totalVolume = StringUtils.formatWeightVolume(oldProduct.getTotalVolume());
					mp.setOneProductWeight(oldProduct.getOneProductWeight());
					mp.setOneProductVolume(oldProduct.getOneProductVolume());
					mp.property = new ArrayList<PPUPropotiesBean>();

					for (int n = 0; n < oldProduct.getUnitDetailPropertiesUnits().size(); n++) {
						MyProductUnit.UnitDetailPropertiesUnits oldBean = (MyProductUnit.UnitDetailPropertiesUnits) oldProduct.getUnitDetailPropertiesUnits().get(n);
						PPUPropotiesBean propertiesBean = new PPUPropotiesBean();
						propertiesBean.PPV_Id = oldBean.getId();
						propertiesBean.PPV_Value = oldBean.getValue();
						propertiesBean.PPV_PPU_Id = oldBean.getPTUDP_PUP_ID();
						propertiesBean.PUP_DisPlayName = oldBean.getDisplayName();
						propertiesBean.TUI_Name = oldBean.getSelectedCalUnit().getCalName();

						mp.property.add(propertiesBean);
					}

					bean.middleProduct.add(mp);
				}

				middlePoints.add(bean);
			}

			// For allProductType
			producttype = new ArrayList<AllUploadProduct>();
			// Same product type mapping as the porting constructor, with productid taken from
			// getProductId.
			for (int k = 0; k < allProducts.size(); k++) {
				NewSelectedProduct as = allProducts.get(k);
				AllUploadProduct ap = new AllUploadProduct();

				ap.PPU_DisplayName = as.getProductName();
				ap.productunit = as.getProductUnitName();
				ap.PPU_Icon = as.getProductImage();
				ap.productid = as.getProductId();
				ap.PPU_Propoties = new ArrayList<PPUPropotiesBean>();

				for (int n = 0; n < as.getUnitDetailPropertiesUnits().size(); n++) {
					MyProductUnit.UnitDetailPropertiesUnits oldBean = (MyProductUnit.UnitDetailPropertiesUnits) as.getUnitDetailPropertiesUnits().get(n);
					PPUPropotiesBean propertiesBean = new PPUPropotiesBean();
					propertiesBean.PPV_Id = oldBean.getId();
					propertiesBean.PPV_Value = oldBean.getValue();
					propertiesBean.PPV_PPU_Id = oldBean.getPTUDP_PUP_ID();
					propertiesBean.PUP_DisPlayName = oldBean.getDisplayName();
					propertiesBean.TUI_Name = oldBean.getSelectedCalUnit().getCalName();

					ap.PPU_Propoties.add(propertiesBean);
				}

				producttype.add(ap);
			}

		}

		// ------------------------------- handle model
		public String cityTourStopTime;
		/**
		 * Hire hours and minutes are doubles; getCityTourHireTotalTime prints only the parts above
		 * 0.
		 */
		public double cityTourHireHour;
		public double cityTourHireMinute;
		public int isCityTour;

		/**
		 * Appends the hour and minute parts only when they are above 0, then trims the trailing
		 * space. Example: 2 and 30 give "2 giờ 30 phút", 0 and 45 give "45 phút", and 0 and 0 give
		 * "".
		 */
		public String getCityTourHireTotalTime() {
			String total = "";
			if (cityTourHireHour > 0) {
				total += StringUtils.trimTrailingZeros(cityTourHireHour) + " giờ ";
			}
			if (cityTourHireMinute > 0) {
				total += StringUtils.trimTrailingZeros(cityTourHireMinute) + " phút ";
			}
			return total.trim();
		}

		/**
		 * Set by the human and shipping constructors; the porting and hire-driver constructors
		 * leave it at 0.
		 */
		public long totalDuration = 0L;

		/**
		 * Returns "" for null or empty input without calling the formatter. Otherwise the server
		 * text is reformatted to the "HH:mm dd/MM/yyyy" pattern by
		 * DateTimeUtils.formatDateFromSever.
		 */
		public String getCityTourStopTimeFormated() {
			if (cityTourStopTime == null || cityTourStopTime.isEmpty()) {
				return "";
			}
			return DateTimeUtils.formatDateFromSever(cityTourStopTime, "HH:mm dd/MM/yyyy");
		}

		private int TPK_IsShareVehicle;

		public int getTPK_IsShareVehicle() {
			return TPK_IsShareVehicle;
		}

		public void setTPK_IsShareVehicle(int TPK_IsShareVehicle) {
			this.TPK_IsShareVehicle = TPK_IsShareVehicle;
		}

		/**
		 * Reused across calls to getMyBidDetailProductList, which clears and refills it each time.
		 * A list returned earlier changes when the method is called again.
		 */
		private ArrayList<MyBidDetailProduct> myProducts;

		/**
		 * Turns each product type into a display row with name, unit, image, weight, volume and a
		 * dimension label. A null producttype gives a new empty list and leaves myProducts as it
		 * was.
		 */
		public ArrayList<MyBidDetailProduct> getMyBidDetailProductList() {
			if (producttype == null) {
				return new ArrayList<MyBidDetailProduct>();
			}
			if (myProducts == null) {
				myProducts = new ArrayList<MyBidDetailProduct>();
			} else {
				myProducts.clear();
			}

			for (AllUploadProduct value : producttype) {
				MyBidDetailProduct product = new MyBidDetailProduct();
				product.setName(value.PPU_DisplayName);
				product.setUnit(value.productunit);
				product.setImage(value.getPPU_Icon());

				// When a product type has no icon, the method searches the route points in order
				// for a point product with the same productid. It uses the first non-null TPT_Icon
				// it finds. If no match has an icon, the image stays empty.
				if (ViewUtils.isEmpty(value.getPPU_Icon())) {
					// loop all middle point
					middlePointLoop: for (MiddlePointsBean values : middlePoints) {
						// loop all product in middle point
						String icon = null;
						for (MiddleProduct valueXXX : values.getMiddleProduct()) {
							if (value.getProductid().equals(valueXXX.getProductid())) {
								icon = valueXXX.getTPT_Icon();
								break;
							}
						}
						// icon have value
						if (icon != null) {
							product.setImage(icon);
							break middlePointLoop;
						}
					}
				}

				// The dai, rong, cao and dk values hold dimensions scaled by
				// ViewUtils.getVolumeRatio for their unit. The x, sr, sh and sdk strings hold the
				// raw "value unit" text used for the dimension label.
				float dai = 0, rong = 0, cao = 0, dk = 0;
				String x = null, sdk = null, sr = null, sh = null;
				// Each property is tested against every classifier, so one display name can feed
				// more than one field. A later property of the same kind overwrites an earlier
				// one.
				for (PPUPropotiesBean pValues : value.getPPU_Propoties()) {
					if (StringUtils.isTrongLuong(pValues.getPUP_DisPlayName())) {
						product.setWeight(pValues.getPPV_Value() + " " + pValues.getTUI_Name());
					}
					if (StringUtils.isTheTich(pValues.getPUP_DisPlayName())) {
						product.setVolume(pValues.getPPV_Value() + " " + pValues.getTUI_Name());
					}
					// The StringUtils.isChieuDai, isChieuRong, isChieuCao and isDuongKinh checks
					// each keep the raw text for the label and multiply the parsed value by the
					// unit ratio. getPPV_Value turns empty into "0", but any other non-numeric
					// value makes Float.parseFloat throw.
					if (StringUtils.isChieuDai(pValues.getPUP_DisPlayName())) {
						x = pValues.getPPV_Value() + " " + pValues.getTUI_Name();
						float width = Float.parseFloat(pValues.getPPV_Value());
						dai = width * ViewUtils.getVolumeRatio(pValues.TUI_Name);
					}
					if (StringUtils.isChieuRong(pValues.getPUP_DisPlayName())) {
						sr = pValues.getPPV_Value() + " " + pValues.getTUI_Name();
						float width = Float.parseFloat(pValues.getPPV_Value());
						rong = width * ViewUtils.getVolumeRatio(pValues.TUI_Name);
					}
					if (StringUtils.isChieuCao(pValues.getPUP_DisPlayName())) {
						sh = pValues.getPPV_Value() + " " + pValues.getTUI_Name();
						float width = Float.parseFloat(pValues.getPPV_Value());
						cao = width * ViewUtils.getVolumeRatio(pValues.TUI_Name);
					}
					if (StringUtils.isDuongKinh(pValues.getPUP_DisPlayName())) {
						sdk = pValues.getPPV_Value() + " " + pValues.getTUI_Name();
						float width = Float.parseFloat(pValues.getPPV_Value());
						dk = width * ViewUtils.getVolumeRatio(pValues.TUI_Name);
					}
				}
				// With all three of x, sr and sh present, the label is "x x sr x sh". The volume
				// is the product of the scaled values and replaces any volume set from a volume
				// property, but only when it is above 0. Example: scaled values 2, 1 and 0.5 give
				// 1.0 "m3".
				if (!ViewUtils.isEmpty(x) && !ViewUtils.isEmpty(sr) && !ViewUtils.isEmpty(sh)) {
					product.setProperty(x + " x " + sr + " x " + sh);
					float volume = dai * rong * cao;
					if (volume > 0) {
						String v = StringUtils.formatWeightVolume(volume);
						product.setVolume(v + " " + "m3");
					}
				} else if (!ViewUtils.isEmpty(sdk) && !ViewUtils.isEmpty(sh)) {
					// có đường kính, có cao nhưng ko có dài, rộng
					product.setProperty(sh + " x " + "Φ" + sdk);
					// With a diameter and a height but not all three box sides, the volume uses
					// π·(dk/2)²·cao. Example: dk 1 and cao 2 give π·0.25·2 ≈ 1.571 before
					// formatting.
					double volume = dk / 2;
					volume = Math.PI * volume * volume * cao;
					if (volume > 0) {
						String v = StringUtils.formatWeightVolume(volume);
						product.setVolume(v + " " + "m3");
					}
				} else if (!ViewUtils.isEmpty(sdk)) {
					// có đường kính, ko có cao
					product.setProperty("Φ" + sdk);
					// tính thể tích hình cầu
					double volume = dk / 2.0;
					// With only a diameter, the volume uses the sphere formula 4·π·r³/3 with r =
					// dk/2. Example: dk 1 gives r = 0.5 and a volume of about 0.524 before
					// formatting.
					volume = 4 * Math.PI * volume * volume * volume / 3;
					if (volume > 0) {
						String v = StringUtils.formatWeightVolume(volume);
						product.setVolume(v + " " + "m3");
					}
				}
				myProducts.add(product);
			}
			return myProducts;
		}

		/**
		 * Builds the porting label. Both ports give "Bốc từ A đến B:", only the destination gives
		 * "Bốc đến B:", and only the source gives "Bốc từ A:". With neither port, the bare "Bốc"
		 * is replaced by the R.string.porting_review_6 resource.
		 */
		public String getPortingFromTo() {
			String text = "";
			if (!ViewUtils.isEmpty(TPK_FromPort)) {
				text = "Bốc từ " + TPK_FromPort;
			} else {
				text = "Bốc";
			}
			if (!ViewUtils.isEmpty(TPK_ToPort)) {
				text = text + " " + "đến " + TPK_ToPort;
			}

			if (text.equals("Bốc")) {
				text = App.getAppContext().getString(R.string.porting_review_6);
			} else {
				text = text + ":";
			}
			return text;
		}

		/**
		 * Appends " m" to the stored distance text without parsing it, and uses "0 m" when it is
		 * empty.
		 */
		public String getPortingDistanceInMet() {
			String PortingDistanceInMet = "";
			if (ViewUtils.isEmpty(TPK_PortingDistance)) {
				PortingDistanceInMet = "0 m";
			} else {
				PortingDistanceInMet = TPK_PortingDistance + " m";
			}
			return PortingDistanceInMet;
		}

		private String TPK_Km;

		/**
		 * An empty or null total reads as "0". The constructors store String.valueOf of the
		 * request's number.
		 */
		public String getTotalKm() {
			return ViewUtils.isEmpty(TPK_Km) ? "0" : TPK_Km;
		}

		public void setTotalKm(String totalKm) {
			this.TPK_Km = totalKm;
		}

		/**
		 * Stored as "1" or "0" by setHasBidSecurityStatus. isHasBidSecurity is true only for a
		 * value that parses to 1, and non-numeric text makes Integer.parseInt throw.
		 */
		private String BidSecurityStatus;

		public boolean isHasBidSecurity() {
			if (ViewUtils.isEmpty(BidSecurityStatus)) {
				return false;
			} else {
				return Integer.parseInt(BidSecurityStatus) == 1 ? true : false;
			}
		}

		public void setHasBidSecurityStatus(boolean isHasBidSecurity) {
			this.BidSecurityStatus = isHasBidSecurity ? "1" : "0";
		}

		/**
		 * Builds a fresh list each call, using fullname and falling back to username when fullname
		 * is empty. A null memberphone gives an empty list.
		 */
		public ArrayList<TagItem> getInviteTagItems() {
			ArrayList<TagItem> list = new ArrayList<>();
			if (memberphone != null) {
				for (InviteMember member : memberphone) {
					String name = ViewUtils.isEmpty(member.fullname) ? member.username : member.fullname;
					list.add(new TagItem(member.avata, name));
				}
			}
			return list;
		}

		public List<Bidder> getBiduser() {
			return biduser;
		}

		/**
		 * Returns the first bidder whose isWinner is true, in list order, or null when biduser is
		 * null, empty or has no winner.
		 */
		public Bidder getWinBidder() {
			if (getBiduser() == null || getBiduser().size() == 0) {
				return null;
			}
			for (Bidder bidder : biduser) {
				if (bidder.isWinner()) {
					return bidder;
				}
			}
			return null;
		}

		public String getPortFrom() {
			return TPK_FromPort;
		}

		public void setPortFrom(String portFrom) {
			this.TPK_FromPort = portFrom;
		}

		public String getPortTo() {
			return TPK_ToPort;
		}

		public void setPortTo(String portTo) {
			this.TPK_ToPort = portTo;
		}

		public String getPortingDistance() {
			return TPK_PortingDistance;
		}

		public void setPortingDistance(String portingDistance) {
			this.TPK_PortingDistance = portingDistance;
		}

		private String goTotalKm;
		private String returnTotalKm;

		public String getGoTotalKm() {
			return ViewUtils.isEmpty(goTotalKm) ? "0" : goTotalKm;
		}

		/**
		 * Parses getGoTotalKm, so empty reads as 0.0; the return-km variant below works the same
		 * way.
		 */
		public double getGoTotalKmDouble() {
			return Double.parseDouble(getGoTotalKm());
		}

		public void setGoTotalKm(String goTotalKm) {
			this.goTotalKm = goTotalKm;
		}

		public String getReturnTotalKm() {
			return ViewUtils.isEmpty(returnTotalKm) ? "0" : returnTotalKm;
		}

		public double getReturnTotalKmDouble() {
			return Double.parseDouble(getReturnTotalKm());
		}

		public void setReturnTotalKm(String returnTotalKm) {
			this.returnTotalKm = returnTotalKm;
		}

		private String TPK_WaitConfStatus;

		/**
		 * Returns 0 when the status is null or not a whole number, because every exception is
		 * caught.
		 */
		public int getTPK_WaitConfStatus() {
			try {
				return Integer.parseInt(TPK_WaitConfStatus);
			} catch (Exception e) {
				return 0;
			}
		}

		public void setTPK_WaitConfStatus(String TPK_WaitConfStatus) {
			this.TPK_WaitConfStatus = TPK_WaitConfStatus;
		}

		/**
		 * True when checkTime is 0, which is also the int default when nothing has set it.
		 */
		public boolean isOverDeadline() {
			return checkTime == 0 ? true : false;
		}

		public int getCancelType() {
			return cancelType;
		}

		public void setCancelType(int cancelType) {
			this.cancelType = cancelType;
		}

		private List<Bidder> biduser;

		public void setBiduser(List<Bidder> biduser) {
			this.biduser = biduser;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getAvatar() {
			return avatar;
		}

		public void setAvatar(String avatar) {
			this.avatar = avatar;
		}

		public String getBaggage() {
			return baggage;
		}

		public void setBaggage(String baggage) {
			this.baggage = baggage;
		}

		public String getCloseTime() {
			return closeTime;
		}

		public void setCloseTime(String closeTime) {
			this.closeTime = closeTime;
		}

		public String getCoin() {
			return coin;
		}

		public void setCoin(String coin) {
			this.coin = coin;
		}

		public String getContactEmail() {
			return contactEmail;
		}

		public void setContactEmail(String contactEmail) {
			this.contactEmail = contactEmail;
		}

		public String getContactName() {
			return contactName;
		}

		public void setContactName(String contactName) {
			this.contactName = contactName;
		}

		public String getContactPhone() {
			return contactPhone;
		}

		public void setContactPhone(String contactPhone) {
			this.contactPhone = contactPhone;
		}

		public String getCreatedDate() {
			return createdDate;
		}

		public String getTpk_code() {
			return tpk_code;
		}

		public void setTpk_code(String tpk_code) {
			this.tpk_code = tpk_code;
		}

		/**
		 * Kept apart from tpk_code; the constructors set tpk_code to "" and leave this null.
		 */
		private String TPK_CodeOrder;

		public String getTPK_CodeOrder() {
			return TPK_CodeOrder;
		}

		public void setTPK_CodeOrder(String tpk_code) {
			this.TPK_CodeOrder = tpk_code;
		}

		public void setCreatedDate(String createdDate) {
			this.createdDate = createdDate;
		}

		public String getDriverTeamRate() {
			return driverTeamRate;
		}

		public void setDriverTeamRate(String driverTeamRate) {
			this.driverTeamRate = driverTeamRate;
		}

		public String getEndTime() {
			return endTime;
		}

		public void setEndTime(String endTime) {
			this.endTime = endTime;
		}

		public String getFinishPointAddress() {
			return finishPointAddress;
		}

		public void setFinishPointAddress(String finishPointAddress) {
			this.finishPointAddress = finishPointAddress;
		}

		/**
		 * The catch also covers NullPointerException, since Double.parseDouble throws that for
		 * null. A missing latitude therefore reads as 0; the longitude getter below does the same.
		 */
		public double getFinishPointLat() {
			try {
				return Double.parseDouble(finishPointLat);
			} catch (NumberFormatException | NullPointerException e) {
				return 0;
			}
		}

		public void setFinishPointLat(double finishPointLat) {
			this.finishPointLat = String.valueOf(finishPointLat);
		}

		public double getFinishPointLng() {
			try {
				return Double.parseDouble(finishPointLng);
			} catch (NumberFormatException | NullPointerException e) {
				return 0;
			}
		}

		public void setFinishPointLng(double finishPointLng) {
			this.finishPointLng = String.valueOf(finishPointLng);
		}

		public String getFinishTimeBack() {
			return finishTimeBack;
		}

		public void setFinishTimeBack(String finishTimeBack) {
			this.finishTimeBack = finishTimeBack;
		}

		/**
		 * Only a value that parses to 1 counts as true. Integer.parseInt throws
		 * NumberFormatException for null, so a null flag also falls through to false;
		 * isMultiVehicle and isRoundTrip follow the same rule.
		 */
		public boolean isMatching() {
			try {
				int flag = Integer.parseInt(isMatching);
				if (flag == 1) {
					return true;
				}
			} catch (NumberFormatException e) {
			}
			return false;
		}

		public void setIsMatching(boolean isMatching) {
			this.isMatching = isMatching ? "1" : "0";
		}

		public boolean isMultiVehicle() {
			try {
				int flag = Integer.parseInt(isMultiVehicle);
				if (flag == 1) {
					return true;
				}
			} catch (NumberFormatException e) {
			}
			return false;
		}

		public void setIsMultiVehicle(boolean isMultiVehicle) {
			this.isMultiVehicle = isMultiVehicle ? "1" : "0";
		}

		public boolean isRoundTrip() {
			try {
				int flag = Integer.parseInt(isRoundTrip);
				if (flag == 1) {
					return true;
				}
			} catch (NumberFormatException e) {
			}
			return false;
		}

		public void setIsRoundTrip(boolean isRoundTrip) {
			this.isRoundTrip = isRoundTrip ? "1" : "0";
		}

		/**
		 * An empty or null count reads as "0". getNumberBidInteger parses this string, so empty
		 * gives 0, while non-numeric text throws.
		 */
		public String getNumberBids() {
			return ViewUtils.isEmpty(numberBids) ? "0" : this.numberBids;
		}

		public int getNumberBidInteger() {
			return Integer.parseInt(getNumberBids());
		}

		public void setNumberBids(String numberBids) {
			this.numberBids = numberBids;
		}

		/**
		 * The porting and shipping constructors never set numberPeople. The null value makes
		 * parseInt throw NumberFormatException, which is caught here, so those posts report 0.
		 */
		public int getNumberPeople() {
			try {
				return Integer.parseInt(numberPeople);
			} catch (NumberFormatException e) {
				return 0;
			}
		}

		public void setNumberPeople(int numberPeople) {
			this.numberPeople = String.valueOf(numberPeople);
		}

		public String getRequirement() {
			return requirement;
		}

		public void setRequirement(String requirement) {
			this.requirement = requirement;
		}

		public String getStartPointAddress() {
			return startPointAddress;
		}

		public void setStartPointAddress(String startPointAddress) {
			this.startPointAddress = startPointAddress;
		}

		public double getStartPointLat() {
			try {
				return Double.parseDouble(startPointLat);
			} catch (NumberFormatException e) {
				return 0;
			}
		}

		public void setStartPointLat(double startPointLat) {
			this.startPointLat = String.valueOf(startPointLat);
		}

		public double getStartPointLng() {
			try {
				return Double.parseDouble(startPointLng);
			} catch (NumberFormatException e) {
				return 0;
			}
		}

		public void setStartPointLng(double startPointLng) {
			this.startPointLng = String.valueOf(startPointLng);
		}

		public String getStartTime() {
			return startTime;
		}

		/**
		 * A post counts as booked when any of the four trip times is non-empty, or any route point
		 * has a middle time that survives getMiddleTime's filter, or the isBooking field is
		 * exactly "1". middlePoints must be non-null when the first check fails.
		 */
		public boolean isBooking() {
			if (!ViewUtils.isEmpty(startTime) || !ViewUtils.isEmpty(endTime) || !ViewUtils.isEmpty(startTimeBack) || !ViewUtils.isEmpty(finishTimeBack)) {
				return true;
			}

			// kiem tra xem trang thai la Booking dau tien
			List<MiddlePointsBean> mb = getMiddlePoints();
			for (MiddlePointsBean middleBean : mb) {
				if (!ViewUtils.isEmpty(middleBean.getMiddleTime())) {
					return true;
				}
			}

			// kiem tra xem field isBooking co gia tri ko
			if (!ViewUtils.isEmpty(isBooking) && isBooking.equals("1")) {
				return true;
			} else {
				return false;
			}
		}

		public void setStartTime(String startTime) {
			this.startTime = startTime;
		}

		public String getStartTimeBack() {
			return startTimeBack;
		}

		public void setStartTimeBack(String startTimeBack) {
			this.startTimeBack = startTimeBack;
		}

		/**
		 * Returns 0 when the status is null or not a whole number. The constructors store 100 as
		 * "100".
		 */
		public int getTpkStatus() {
			try {
				return Integer.parseInt(tpkStatus);
			} catch (NumberFormatException e) {
				return 0;
			}
		}

		public String getTbp_id() {
			return tbp_id;
		}

		public void setTpkStatus(int tpkStatus) {
			this.tpkStatus = String.valueOf(tpkStatus);
		}

		public String getStopPointAddress() {
			return stopPointAddress;
		}

		public void setStopPointAddress(String stopPointAddress) {
			this.stopPointAddress = stopPointAddress;
		}

		public double getStopPointLat() {
			try {
				return Double.parseDouble(stopPointLat);
			} catch (NumberFormatException e) {
				return 0;
			}
		}

		public void setStopPointLat(double stopPointLat) {
			this.stopPointLat = String.valueOf(stopPointLat);
		}

		public double getStopPointLng() {
			try {
				return Double.parseDouble(stopPointLng);
			} catch (NumberFormatException e) {
				return 0;
			}
		}

		public void setStopPointLng(double stopPointLng) {
			this.stopPointLng = String.valueOf(stopPointLng);
		}

		public String getTenderPurposeId() {
			return tenderPurposeId;
		}

		public void setTenderPurposeId(String tenderPurposeId) {
			this.tenderPurposeId = tenderPurposeId;
		}

		public String getTenderPurposeName() {
			return tenderPurposeName;
		}

		public void setTenderPurposeName(String tenderPurposeName) {
			this.tenderPurposeName = tenderPurposeName;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getTrueFinishTime() {
			return trueFinishTime;
		}

		public void setTrueFinishTime(String trueFinishTime) {
			this.trueFinishTime = trueFinishTime;
		}

		public String getTrueFinishTimeBack() {
			return trueFinishTimeBack;
		}

		public void setTrueFinishTimeBack(String trueFinishTimeBack) {
			this.trueFinishTimeBack = trueFinishTimeBack;
		}

		public String getTrueStartTime() {
			return trueStartTime;
		}

		public void setTrueStartTime(String trueStartTime) {
			this.trueStartTime = trueStartTime;
		}

		public String getTrueStartTimeBack() {
			return trueStartTimeBack;
		}

		public void setTrueStartTimeBack(String trueStartTimeBack) {
			this.trueStartTimeBack = trueStartTimeBack;
		}

		/**
		 * Returns 0 when the type is null or not a whole number. getSortedMiddlePoints switches on
		 * the value 1.
		 */
		public int getTpkType() {
			try {
				return Integer.parseInt(tpkType);
			} catch (NumberFormatException e) {
				return 0;
			}
		}

		public void setTpkType(int tpkType) {
			this.tpkType = String.valueOf(tpkType);
		}

		public String getUpdatedDate() {
			return updatedDate;
		}

		public void setUpdatedDate(String updatedDate) {
			this.updatedDate = updatedDate;
		}

		public String getUserID() {
			return userID;
		}

		public void setUserID(String userID) {
			this.userID = userID;
		}

		public String getUserIdCard() {
			return userIdCard;
		}

		public void setUserIdCard(String userIdCard) {
			this.userIdCard = userIdCard;
		}

		public String getUserAddress() {
			return userAddress;
		}

		public void setUserAddress(String userAddress) {
			this.userAddress = userAddress;
		}

		/**
		 * The constructors store the int count as text, and this getter parses it back with 0 as
		 * the fallback.
		 */
		public int getVehicleAmount() {
			try {
				return Integer.parseInt(vehicleAmount);
			} catch (NumberFormatException e) {
				return 0;
			}
		}

		public void setVehicleAmount(int vehicleAmount) {
			this.vehicleAmount = String.valueOf(vehicleAmount);
		}

		public String getVehicleBrandId() {
			return vehicleBrandId;
		}

		public void setVehicleBrandId(String vehicleBrandId) {
			this.vehicleBrandId = vehicleBrandId;
		}

		public String getVehicleGroupId() {
			return vehicleGroupId;
		}

		public void setVehicleGroupId(String vehicleGroupId) {
			this.vehicleGroupId = vehicleGroupId;
		}

		public String getVehicleBrandName() {
			return vehicleBrandName;
		}

		public void setVehicleBrandName(String vehicleBrandName) {
			this.vehicleBrandName = vehicleBrandName;
		}

		public String getVehicleGroupName() {
			return vehicleGroupName;
		}

		public void setVehicleGroupName(String vehicleGroupName) {
			this.vehicleGroupName = vehicleGroupName;
		}

		public String getVehicleProductionDate() {
			return vehicleProductionDate;
		}

		public void setVehicleProductionDate(String vehicleProductionDate) {
			this.vehicleProductionDate = vehicleProductionDate;
		}

		public String getVehicleRate() {
			return vehicleRate;
		}

		public void setVehicleRate(String vehicleRate) {
			this.vehicleRate = vehicleRate;
		}

		public String getVehicleTypeId() {
			return vehicleTypeId;
		}

		public void setVehicleTypeId(String vehicleTypeId) {
			this.vehicleTypeId = vehicleTypeId;
		}

		public String getVehicleTypeName() {
			return vehicleTypeName;
		}

		public void setVehicleTypeName(String vehicleTypeName) {
			this.vehicleTypeName = vehicleTypeName;
		}

		public String getNote() {
			return note;
		}

		public void setNote(String note) {
			this.note = note;
		}

		/**
		 * One stop on the route. It holds contact data, coordinates, a point type code, an order
		 * key and the products loaded or unloaded there. remainProduct accumulates the running
		 * load and is filled by updateRemainProduct.
		 */
		public class MiddlePointsBean {

			private String contactname;
			private String contactemail;
			private String contactphone;

			private String address;
			private double lat;
			private double lng;
			private double distance;
			private int restTime;
			private int type;
			private String middleTime;
			private String note;
			private int leavingGuest;
			private int commingGuest;

			/**
			 * Products handled at this point. The constructors give each point an empty list or a
			 * filled one, and the load text methods loop over it without a null check.
			 */
			private List<MiddleProduct> middleProduct;
			/**
			 * Order key kept as text. getOrder returns "1" for empty, and the sorts parse it with
			 * Integer.parseInt, so a non-numeric order makes sorting throw.
			 */
			private String TML_Order;

			private List<MiddleProduct> remainProduct;

			public String getContactname() {
				return contactname;
			}

			public void setContactname(String contactname) {
				this.contactname = contactname;
			}

			public String getContactemail() {
				return contactemail;
			}

			public void setContactemail(String contactemail) {
				this.contactemail = contactemail;
			}

			public String getContactphone() {
				return contactphone;
			}

			public void setContactphone(String contactphone) {
				this.contactphone = contactphone;
			}

			/**
			 * Adds one product's quantities into this point's running load. The list is created on
			 * first use. A product seen for the first time is cloned in, and a repeat has its up
			 * and down values summed into the stored entry.
			 */
			public void updateRemainProduct(MiddleProduct newProduct) {
				if (remainProduct == null) {
					remainProduct = new ArrayList<MiddleProduct>();
				}
				boolean isNewProduct = false;
				int oldProductPosition = 0;
				for (int i = 0; i < remainProduct.size(); i++) {
					// Products are matched by productid ignoring case, and the search stops at the
					// first match. Despite its name, isNewProduct is true when a match is found.
					// Both productids must be non-null.
					if (remainProduct.get(i).getProductid().toLowerCase().equals(newProduct.getProductid().toLowerCase())) {
						oldProductPosition = i;
						isNewProduct = true;
						break;
					}
				}
				if (!isNewProduct) {
					// The clone keeps later summing from changing the product list it came from,
					// because the setters replace fields on the copy only.
					remainProduct.add(newProduct.clone());
				} else {
					MiddleProduct updateProduct = remainProduct.get(oldProductPosition);
					double originUp = StringUtils.myParseDouble(updateProduct.getTMLP_ValueUp());
					double originDown = StringUtils.myParseDouble(updateProduct.getTMLP_ValueDown());
					double addUp = StringUtils.myParseDouble(newProduct.getTMLP_ValueUp());
					double addDown = StringUtils.myParseDouble(newProduct.getTMLP_ValueDown());
					// Sums are written back as String.valueOf of a double. Example: a stored up
					// value "2" plus an incoming "1" becomes "3.0", and down values "0" plus "1"
					// become "1.0".
					updateProduct.setTMLP_ValueUp(String.valueOf(originUp + addUp));
					updateProduct.setTMLP_ValueDown(String.valueOf(originDown + addDown));
				}
			}

			/**
			 * Builds one line for each product loaded here (value above 0): "name: quantity unit".
			 * A weight total in R.string.ton units is added when a per-unit weight exists and the
			 * unit is not already a weight unit. A volume total in R.string.m3 units is added
			 * under the matching volume rule, joined to the weight by " - ".
			 */
			public String getUpProduct() {
				StringBuilder builder = new StringBuilder();
				for (MiddleProduct values : middleProduct) {
					double valueUp = StringUtils.myParseDouble(values.getTMLP_ValueUp());
					if (valueUp > 0) {
						builder.append(values.getPPU_DisplayName());
						builder.append(": ");
						builder.append(StringUtils.formatWeightVolume(valueUp));
						builder.append(" ");
						builder.append(values.getProductunit());

						String additionalText = "";
						if (values.getOneProductWeight() > 0 && (!ViewUtils.isWeightUnit(values.getProductunit()))) {
							// The total is the per-unit figure times the quantity. Example: 5
							// units of 0.2 give 1.0, passed through StringUtils.formatWeightVolume
							// before the unit label.
							additionalText = StringUtils.formatWeightVolume(values.getOneProductWeight() * valueUp) + " " + App.getAppContext().getString(R.string.ton);
						}
						if (values.getOneProductVolume() > 0 && (!ViewUtils.isVolumeUnit(values.getProductunit()))) {
							if (ViewUtils.isEmpty(additionalText)) {
								additionalText += StringUtils.formatWeightVolume(values.getOneProductVolume() * valueUp) + " " + App.getAppContext().getString(R.string.m3);
							} else {
								additionalText += " - " + StringUtils.formatWeightVolume(values.getOneProductVolume() * valueUp) + " " + App.getAppContext().getString(R.string.m3);
							}
						}

						if (!ViewUtils.isEmpty(additionalText)) {
							builder.append(" - ");
							builder.append(additionalText);
						}
						builder.append("\n");
					}
				}
				// Trimming removes the newline after the last line. A point with nothing loaded
				// returns "".
				return builder.toString().trim().trim();
			}

			/**
			 * Mirrors getUpProduct for the unloaded quantity TMLP_ValueDown, with the same weight
			 * and volume suffix rules.
			 */
			public String getDownProduct() {
				StringBuilder builder = new StringBuilder();
				for (MiddleProduct values : middleProduct) {
					double valueDown = StringUtils.myParseDouble(values.getTMLP_ValueDown());
					if (valueDown > 0) {
						builder.append(values.getPPU_DisplayName());
						builder.append(": ");
						builder.append(StringUtils.formatWeightVolume(valueDown));
						builder.append(" ");
						builder.append(values.getProductunit());

						String additionalText = "";
						if (values.getOneProductWeight() > 0 && (!ViewUtils.isWeightUnit(values.getProductunit()))) {
							additionalText = StringUtils.formatWeightVolume(values.getOneProductWeight() * valueDown) + " " + App.getAppContext().getString(R.string.ton);
						}
						if (values.getOneProductVolume() > 0 && (!ViewUtils.isVolumeUnit(values.getProductunit()))) {
							if (ViewUtils.isEmpty(additionalText)) {
								additionalText += StringUtils.formatWeightVolume(values.getOneProductVolume() * valueDown) + " " + App.getAppContext().getString(R.string.m3);
							} else {
								additionalText += " - " + StringUtils.formatWeightVolume(values.getOneProductVolume() * valueDown) + " " + App.getAppContext().getString(R.string.m3);
							}
						}

						if (!ViewUtils.isEmpty(additionalText)) {
							builder.append(" - ");
							builder.append(additionalText);
						}
						builder.append("\n");
					}
				}
				return builder.toString().trim().trim();
			}

			/**
			 * Null until setRemainProducts or updateRemainProduct has run for this point.
			 */
			public List<MiddleProduct> getRemainProductList() {
				return remainProduct;
			}

			/**
			 * Shows the running load still on board at this point. For each accumulated product it
			 * subtracts the unloaded total from the loaded total and lists only positive
			 * remainders. Returns "" before any accumulation has run.
			 */
			public String getRemainProduct() {
				if (remainProduct == null) {
					return "";
				}
				StringBuilder builder = new StringBuilder();
				for (MiddleProduct values : remainProduct) {
					double valueUp = StringUtils.myParseDouble(values.getTMLP_ValueUp());
					double valueDown = StringUtils.myParseDouble(values.getTMLP_ValueDown());
					// Example: a product loaded 10 at the first point and unloaded 4 at the second
					// leaves 10 at the first point and 6 at the second. Fully unloaded products
					// give 0 and are not listed.
					double totalValue = valueUp - valueDown;
					if (totalValue > 0) {
						builder.append(values.getPPU_DisplayName());
						builder.append(": ");
						builder.append(StringUtils.formatWeightVolume(totalValue));
						builder.append(" ");
						builder.append(values.getProductunit());

						String additionalText = "";
						if (values.getOneProductWeight() > 0 && (!ViewUtils.isWeightUnit(values.getProductunit()))) {
							additionalText = StringUtils.formatWeightVolume(values.getOneProductWeight() * totalValue) + " " + App.getAppContext().getString(R.string.ton);
						}
						if (values.getOneProductVolume() > 0 && (!ViewUtils.isVolumeUnit(values.getProductunit()))) {
							if (ViewUtils.isEmpty(additionalText)) {
								additionalText += StringUtils.formatWeightVolume(values.getOneProductVolume() * totalValue) + " " + App.getAppContext().getString(R.string.m3);
							} else {
								additionalText += " - " + StringUtils.formatWeightVolume(values.getOneProductVolume() * totalValue) + " " + App.getAppContext().getString(R.string.m3);
							}
						}

						if (!ViewUtils.isEmpty(additionalText)) {
							builder.append(" - ");
							builder.append(additionalText);
						}
						builder.append("\n");
					}
				}
				return builder.toString().trim().trim();
			}

			public List<MiddleProduct> getMiddleProduct() {
				return middleProduct;
			}

			public void setMiddleProduct(List<MiddleProduct> middleProduct) {
				this.middleProduct = middleProduct;
			}

			public String getAddress() {
				return address;
			}

			public void setAddress(String address) {
				this.address = address;
			}

			public double getLat() {
				return lat;
			}

			public void setLat(double lat) {
				this.lat = lat;
			}

			public double getLng() {
				return lng;
			}

			public void setLng(double lng) {
				this.lng = lng;
			}

			public double getDistance() {
				return distance;
			}

			public void setDistance(double distance) {
				this.distance = distance;
			}

			public int getType() {
				return type;
			}

			public void setType(int type) {
				this.type = type;
			}

			/**
			 * Returns "" instead of the stored time when DateTimeUtils.validBeforeAfterTime is
			 * true for it against the fixed reference date string. isBooking relies on that empty
			 * result to ignore such times.
			 */
			public String getMiddleTime() {
				return DateTimeUtils.validBeforeAfterTime(middleTime, "10/10/1995") ? "" : middleTime;
			}

			public void setMiddleTime(String middleTime) {
				this.middleTime = middleTime;
			}

			public String getNote() {
				return note;
			}

			public void setNote(String note) {
				this.note = note;
			}

			public int getLeavingGuest() {
				return leavingGuest;
			}

			public void setLeavingGuest(int leavingGuest) {
				this.leavingGuest = leavingGuest;
			}

			public int getCommingGuest() {
				return commingGuest;
			}

			public void setCommingGuest(int commingGuest) {
				this.commingGuest = commingGuest;
			}

			public int getRestTime() {
				return restTime;
			}

			public void setRestTime(int restTime) {
				this.restTime = restTime;
			}

			/**
			 * Empty or null reads as "1". The hire-driver start point is set to "-1", so it sorts
			 * before the points with order 0 or more.
			 */
			public String getOrder() {
				return ViewUtils.isEmpty(TML_Order) ? "1" : TML_Order;
			}

			public void setOrder(String order) {
				TML_Order = order;
			}
		}

		/**
		 * Defaults to 1 until the hire-driver constructor or the setter replaces it.
		 */
		private int idTrangThai = 1;

		public int getIdTrangThai() {
			return idTrangThai;
		}

		public void setIdTrangThai(int idTrangThai) {
			this.idTrangThai = idTrangThai;
		}

		private String idTrangThaiString;

		public String getIdTrangThaiString() {
			return idTrangThaiString;
		}

		public void setIdTrangThaiString(String idTrangThaiString) {
			this.idTrangThaiString = idTrangThaiString;
		}

		/**
		 * Stored as 1 or 0 and exposed as a boolean. It is set only by the hire-driver constructor
		 * or through setHireDriver.
		 */
		private int isHireDriver = 0;

		public boolean isHireDriver() {
			return isHireDriver == 1;
		}

		public void setHireDriver(boolean isHired) {
			this.isHireDriver = isHired ? 1 : 0;
		}

		/**
		 * The hired-vehicle id and its display string default to 0 and "" until the hire-driver
		 * constructor copies them.
		 */
		private int idVehicleHire = 0;
		private String idVehicleHireString = "";

		public int getIdVehicleHire() {
			return idVehicleHire;
		}

		public void setIdVehicleHire(int idVehicleHire) {
			this.idVehicleHire = idVehicleHire;
		}

		public String getIdVehicleHireString() {
			return idVehicleHireString;
		}

		public void setIdVehicleHireString(String idVehicleHireString) {
			this.idVehicleHireString = idVehicleHireString;
		}

		private MemberListGPSResponse.TaxiTrackingModel TPK_JsonTaxiGPS;

		public MemberListGPSResponse.TaxiTrackingModel getTPK_JsonTaxiGPS() {
			return TPK_JsonTaxiGPS;
		}

		public void setTPK_JsonTaxiGPS(MemberListGPSResponse.TaxiTrackingModel TPK_JsonTaxi) {
			this.TPK_JsonTaxiGPS = TPK_JsonTaxi;
		}

		private String Cancel_isCustomer;

		public String getCancel_isCustomer() {
			return Cancel_isCustomer;
		}

		/**
		 * Returns 0 for empty or null. Otherwise it parses with Integer.parseInt, so non-numeric
		 * text throws; getCancel_BidStatusInt works the same way.
		 */
		public int getCancel_isCustomerInt() {
			if (ViewUtils.isEmpty(Cancel_isCustomer)) {
				return 0;
			}
			return Integer.parseInt(Cancel_isCustomer);
		}

		public void setCancel_isCustomer(String cancel_isCustomer) {
			Cancel_isCustomer = cancel_isCustomer;
		}

		private String Cancel_BidStatus;

		public String getCancel_BidStatus() {
			return Cancel_BidStatus;
		}

		public int getCancel_BidStatusInt() {
			if (ViewUtils.isEmpty(Cancel_BidStatus)) {
				return 0;
			}
			return Integer.parseInt(Cancel_BidStatus);
		}

		public void setCancel_BidStatus(String cancel_BidStatus) {
			Cancel_BidStatus = cancel_BidStatus;
		}

		private String Cancel_Reason;

		public String getCancel_Reason() {
			return Cancel_Reason;
		}

		public void setCancel_Reason(String cancel_Reason) {
			Cancel_Reason = cancel_Reason;
		}

		public List<AllUploadProduct> getProducttype() {
			return producttype;
		}

		/**
		 * For each product type, copies its property list reference onto every point product with
		 * an equal productid. The list is shared, not copied, so a change through one holder shows
		 * in the others. middlePoints and each point's product list must be non-null when
		 * producttype is set.
		 */
		public void addAllProductProperty() {
			if (producttype == null) {
				return;
			}
			for (AllUploadProduct values : producttype) {
				for (MiddlePointsBean mb : middlePoints) {
					for (MiddleProduct mp : mb.getMiddleProduct()) {
						if (mp.getProductid().equals(values.getProductid())) {
							mp.setProperty(values.getPPU_Propoties());
						}
					}
				}
			}
		}

		/**
		 * producttype and middlePoints are created by the request constructors or set from
		 * outside. memberphone is read by getInviteTagItems, which tolerates null.
		 */
		private List<AllUploadProduct> producttype;
		private List<InviteMember> memberphone;
		private List<MiddlePointsBean> middlePoints;

		public List<MiddlePointsBean> getMiddlePoints() {
			return middlePoints;
		}

		/**
		 * Sorts middlePoints in place by order, so the stored list is reordered as a side effect.
		 * For tpkType 1 it returns a new list: the first type-2 point, all type-0 points, the
		 * first type-3 point, all type-1 points, then the first type-4 point. Points with any
		 * other type are left out of that list.
		 */
		public List<MiddlePointsBean> getSortedMiddlePoints() {
			if (getTpkType() == 1) {
				ArrayList<MiddlePointsBean> sortedMP = new ArrayList<>();
				// The comparator subtracts parsed orders, so "-1" sorts before "0" and "1". Empty
				// orders count as "1" through getOrder.
				Collections.sort(middlePoints, (lhs, rhs) -> Integer.parseInt(lhs.getOrder()) - Integer.parseInt(rhs.getOrder()));

				for (MiddlePointsBean value : middlePoints) {
					if (value.getType() == 2) {
						sortedMP.add(value);
						break;
					}
				}
				for (MiddlePointsBean value : middlePoints) {
					if (value.getType() == 0) {
						sortedMP.add(value);
					}
				}
				for (MiddlePointsBean value : middlePoints) {
					if (value.getType() == 3) {
						sortedMP.add(value);
						break;
					}
				}
				for (MiddlePointsBean value : middlePoints) {
					if (value.getType() == 1) {
						sortedMP.add(value);
					}
				}
				for (MiddlePointsBean value : middlePoints) {
					if (value.getType() == 4) {
						sortedMP.add(value);
						break;
					}
				}
				return sortedMP;

			} else {
				// For any other tender type the in-place sorted list itself is returned, so
				// changes made by the caller affect the post's points.
				Collections.sort(middlePoints, (lhs, rhs) -> Integer.parseInt(lhs.getOrder()) - Integer.parseInt(rhs.getOrder()));
				return middlePoints;
			}
		}

		/**
		 * kiểm tra xem có điểm nào có thông tin liên hệ khác với thông tin liên hệ của
		 * người tạo tender hay không
		 */
		public boolean hasChangeContactInfo() {
			// Points with a null contact name, phone or email are skipped. A point whose name or
			// phone differs from the post contact gives true. Emails are compared only when both
			// the post email and the point email are non-empty.
			for (MiddlePointsBean b : middlePoints) {
				if (b.contactname == null || b.contactphone == null || b.contactemail == null) {
					continue;
				}
				if (!b.contactname.equals(contactName) || !b.contactphone.equals(contactPhone)) {
					return true;
				} else if (contactEmail != null && !contactEmail.equals("") && !b.contactemail.equals("")) {
					if (!b.contactemail.equals(contactEmail)) {
						return true;
					}
				}
			}
			return false;
		}

		public void setMiddlePoints(List<MiddlePointsBean> middlePoints) {
			this.middlePoints = middlePoints;
		}

		/**
		 * Fills each point's remainProduct with everything handled at that point and at earlier
		 * points in order. The remainProduct lists are not reset here, so each call adds onto
		 * totals from earlier calls.
		 */
		public void setRemainProducts() {

			// sort list middle points ascending by order
			Collections.sort(middlePoints, (mb1, mb2) -> Integer.compare(Integer.parseInt(mb1.getOrder()), Integer.parseInt(mb2.getOrder())));

			// Clones every point product once and tags it with the index of its point in the
			// sorted list. The originals in middleProduct keep their own quantities.
			ArrayList<MiddleProduct> tempMiddleProduct = new ArrayList<>();
			for (int i = 0; i < middlePoints.size(); i++) {
				for (int j = 0; j < middlePoints.get(i).getMiddleProduct().size(); j++) {
					MiddleProduct newMiddleProduct = middlePoints.get(i).getMiddleProduct().get(j).clone();
					newMiddleProduct.setMiddlePointNumber(i);
					tempMiddleProduct.add(newMiddleProduct);
				}
			}

			// Point i takes in every tagged product from points 0 to i. Example: with three
			// points, point 0 sums products from point 0, point 1 sums points 0 and 1, and point 2
			// sums all three. getRemainProduct then shows loaded minus unloaded at each stop.
			for (int i = 0; i < middlePoints.size(); i++) {
				MiddlePointsBean mBean = middlePoints.get(i);
				for (int j = 0; j < tempMiddleProduct.size(); j++) {
					MiddleProduct newProduct = tempMiddleProduct.get(j);
					if (newProduct.getMiddlePointNumber() <= i) {
						mBean.updateRemainProduct(newProduct);
					}
				}
			}
		}

		/**
		 * Copied by both human-transport constructors from the request; it has no default other
		 * than 0.
		 */
		private int TPK_TaxiStatus;

		public int getTPK_TaxiStatus() {
			return TPK_TaxiStatus;
		}

		public void setTPK_TaxiStatus(int TPK_TaxiStatus) {
			this.TPK_TaxiStatus = TPK_TaxiStatus;
		}

		private String baggage;
		private String contactEmail;
		private String contactName;
		private String contactPhone;
		private String coin;
		private String closeTime;
		private String createdDate;
		private String id;
		private String avatar;
		private String note;
		private String endTime;
		/**
		 * The three flags are stored as "1" or "0" text, either by the boolean setters or as they
		 * arrive.
		 */
		private String isMatching;
		private String isMultiVehicle;
		private String isRoundTrip;
		private String numberBids;
		private String numberPeople;

		private String requirement;
		private String startPointAddress;
		private String startPointLat;
		private String startPointLng;
		private String startTime;
		private String startTimeBack;
		private String tpkStatus;
		private String stopPointAddress;
		private String title;
		private String stopPointLat;
		private String stopPointLng;
		private String tenderPurposeId;
		private String tenderPurposeName;
		private String tpkType;
		private String driverTeamRate;
		private String tpk_code;
		private String TPK_FromPort;
		private String TPK_ToPort;
		private String TPK_PortingDistance;
		private String isBooking;
		private String finishPointAddress;
		private String finishPointLat;
		private String finishPointLng;
		private String trueFinishTime;
		private String finishTimeBack;
		private String trueFinishTimeBack;
		private String trueStartTime;
		private String trueStartTimeBack;
		private String updatedDate;
		private String userIdCard;
		private String userID;
		private String userAddress;
		private String vehicleAmount;

		private String vehicleBrandId;
		private String vehicleGroupId;
		private String vehicleTypeId;

		private String vehicleBrandName;
		private String vehicleGroupName;
		private String vehicleTypeName;

		private String vehicleProductionDate;
		private String vehicleRate;

		/**
		 * cancelType, tbp_id and checkTime have getters but no setters here. checkTime is read
		 * only by isOverDeadline.
		 */
		private int cancelType;
		private String tbp_id;
		private int checkTime;
	}
}
