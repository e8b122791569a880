/*
 * Holds a flat table of named int ids, one public static final constant per name, with no methods
 * and no state. The values run from 0 to 223 with no gap or repeat, and they follow ascending
 * order of the names compared character by character on their char codes, so an underscore sorts
 * before lowercase letters and uppercase sorts before lowercase. Because the numbers track the
 * name order, adding or removing a name shifts the value of every constant after it, and any
 * number written down elsewhere instead of the constant name would then refer to a different name.
 */
package app.dft.vanchuyen;

/**
 * Only static constants are declared, so each value is read as BR.name without an instance. Java
 * copies a static final int initialised with a constant into every class that reads it, so a
 * changed number here reaches other classes only after they are compiled again.
 */
public class BR {
  /**
   * _all takes 0 because the underscore (char code 95) sorts before the lowercase letters (97 and
   * up) that begin every other name, and it is the only name that does not start with a letter.
   */
  public static final int _all = 0;

  public static final int account = 1;

  public static final int addDiscount = 2;

  public static final int addDiscountTime = 3;

  /**
   * address gets 4, after addDiscountTime, because at the fourth character the uppercase D (68) of
   * addDiscount sorts before the lowercase r (114).
   */
  public static final int address = 4;

  public static final int afterKm = 5;

  public static final int amount = 6;

  public static final int avatar = 7;

  public static final int backIdImage = 8;

  public static final int bidSecurityMoney = 9;

  public static final int bidder = 10;

  public static final int bidderName = 11;

  public static final int birthDay = 12;

  public static final int bonusMoney = 13;

  public static final int callTaxi = 14;

  public static final int canAddComment = 15;

  public static final int canEditEmail = 16;

  public static final int cancelBid = 17;

  public static final int cancelPeriod = 18;

  public static final int cancelPersonAvatar = 19;

  public static final int cancelPersonName = 20;

  public static final int cancelTime = 21;

  public static final int cardNumber = 22;

  public static final int changeMark = 23;

  public static final int chieuVeTinh = 24;

  public static final int cityTour = 25;

  public static final int closedTime = 26;

  public static final int contractASignTime = 27;

  public static final int contractBSignTime = 28;

  public static final int contractSignDate = 29;

  public static final int createdTime = 30;

  /**
   * diXaHon (31) comes ahead of dieu1Title (32): the third characters are X (88) and e (101), and
   * uppercase codes are the lower ones.
   */
  public static final int diXaHon = 31;

  public static final int dieu1Title = 32;

  public static final int dieu2Title = 33;

  public static final int dieu3Title = 34;

  public static final int dieu4Title = 35;

  public static final int dieu5Content = 36;

  public static final int dieu5Title = 37;

  public static final int doneBid = 38;

  public static final int driverBackupMark = 39;

  public static final int driverMark = 40;

  public static final int editing = 41;

  public static final int email = 42;

  public static final int firstKm = 43;

  public static final int firstMoneyAmount = 44;

  public static final int firstPlanText = 45;

  /**
   * formular1 to formular3 take 46, 47 and 48; the digits order them as text, which matches
   * numeric order only while each number has a single digit.
   */
  public static final int formular1 = 46;

  public static final int formular2 = 47;

  public static final int formular3 = 48;

  public static final int freezedMoney = 49;

  public static final int frontIdImage = 50;

  public static final int fullName = 51;

  public static final int goDistance = 52;

  public static final int groupName = 53;

  public static final int hardPrice = 54;

  /**
   * hasBidSecurity (55) precedes hasBidSecurityMoney (56) because a name that is a prefix of
   * another sorts first; the same rule puts hasTotalWeight (77) before hasTotalWeightText (78).
   */
  public static final int hasBidSecurity = 55;

  public static final int hasBidSecurityMoney = 56;

  public static final int hasBill = 57;

  public static final int hasChange = 58;

  public static final int hasChangeContactInfo = 59;

  public static final int hasConfirmSecureMoney = 60;

  public static final int hasDieu5 = 61;

  public static final int hasDriverList = 62;

  public static final int hasEditSecureMoney = 63;

  public static final int hasPortingFromTo = 64;

  public static final int hasReturnStopDownProple = 65;

  public static final int hasReturnTrip = 66;

  public static final int hasSecurityMoney = 67;

  public static final int hasSecurityMoneyAmount = 68;

  public static final int hasStartReturnUpProple = 69;

  public static final int hasStartUpProduct = 70;

  public static final int hasStartUpProple = 71;

  public static final int hasStopDownProduct = 72;

  public static final int hasStopDownProple = 73;

  public static final int hasTienDamBao = 74;

  public static final int hasTotalPeople = 75;

  public static final int hasTotalVolume = 76;

  public static final int hasTotalWeight = 77;

  public static final int hasTotalWeightText = 78;

  public static final int hasVAT = 79;

  public static final int hasVehicle = 80;

  public static final int hasVehicleName = 81;

  public static final int hasVehicleNote = 82;

  public static final int hasVehicleRequirement = 83;

  public static final int hasXuLyTienDamBao = 84;

  public static final int haveSentOTP = 85;

  public static final int hireDriver = 86;

  public static final int hireDriverInfo = 87;

  public static final int hireDriverNote = 88;

  public static final int hourPrice = 89;

  public static final int idNumber = 90;

  public static final int isLeftMenuOpen = 91;

  /**
   * kmMoCuaTaxi (92) precedes kmPrice (93) because at the third character M (77) has a lower code
   * than P (80).
   */
  public static final int kmMoCuaTaxi = 92;

  public static final int kmPrice = 93;

  public static final int mainMoney = 94;

  public static final int mainNote = 95;

  public static final int mainPrice = 96;

  public static final int mainScrollBottom = 97;

  public static final int mainScrollTop = 98;

  public static final int mainVehiclePlate = 99;

  public static final int money = 100;

  public static final int moneyBulletin = 101;

  public static final int moneyTender = 102;

  public static final int moneyTotal = 103;

  public static final int monthTotalBonus = 104;

  public static final int monthTotalDirect = 105;

  public static final int monthTotalMember = 106;

  public static final int monthTotalMoney = 107;

  public static final int myEmail = 108;

  public static final int myName = 109;

  public static final int myProfile = 110;

  public static final int name = 111;

  public static final int nameCompany = 112;

  public static final int newBid = 113;

  public static final int newPass = 114;

  public static final int newPhoneActiveCode = 115;

  public static final int newPhoneNumber = 116;

  public static final int note = 117;

  public static final int numberPeople = 118;

  public static final int oldPass = 119;

  public static final int oldPhoneActiveCode = 120;

  public static final int oneBidPost = 121;

  public static final int otherReason = 122;

  public static final int otp = 123;

  public static final int password = 124;

  public static final int payGateWay = 125;

  /**
   * The percent names compare as text, so percent_100 gets 126 ahead of percent_30 (127) and
   * percent_50 (128): the first differing characters are 1, 3 and 5, and the digits after them
   * never count.
   */
  public static final int percent_100 = 126;

  public static final int percent_30 = 127;

  public static final int percent_50 = 128;

  public static final int personalAccount = 129;

  public static final int phone = 130;

  public static final int phoneCard = 131;

  public static final int phoneNumber = 132;

  public static final int phoneTitle = 133;

  public static final int pickingUp = 134;

  public static final int pickingUpProduct = 135;

  public static final int porting = 136;

  public static final int presenterPhone = 137;

  public static final int processingBid = 138;

  public static final int rate = 139;

  public static final int rating = 140;

  public static final int reason = 141;

  public static final int remainMoneyNeedToPay = 142;

  public static final int rematchPassword = 143;

  public static final int returnAddress = 144;

  public static final int returnDistance = 145;

  public static final int returnPrice = 146;

  public static final int returnStartPointRemainProduct = 147;

  public static final int returnStartUpPeople = 148;

  public static final int returnStartUpProduct = 149;

  public static final int returnStopDownPeople = 150;

  public static final int returnStopDownProduct = 151;

  public static final int returnTime = 152;

  public static final int review = 153;

  public static final int roundTrip = 154;

  public static final int searchText = 155;

  public static final int secondMoneyAmount = 156;

  public static final int secondPlanText = 157;

  /**
   * selectOne, selectThree and selectTwo get 158, 159 and 160 from the letters of the words, not
   * the order one, two, three, so Three has a lower value than Two.
   */
  public static final int selectOne = 158;

  public static final int selectThree = 159;

  public static final int selectTwo = 160;

  public static final int seri = 161;

  public static final int shareVehicle = 162;

  public static final int shareVehicleTitle = 163;

  public static final int shipping = 164;

  public static final int shippingAtoB = 165;

  public static final int showBackup = 166;

  public static final int showInfo = 167;

  public static final int showPass = 168;

  public static final int showTotalDistance = 169;

  public static final int soTiemDamBaoPhanTram = 170;

  public static final int startAddress = 171;

  public static final int startAndEndSameTime = 172;

  public static final int startDate = 173;

  public static final int startPointTitle = 174;

  public static final int startPrice = 175;

  public static final int startReturnTime = 176;

  public static final int startTime = 177;

  public static final int startUpPeople = 178;

  public static final int startUpProduct = 179;

  public static final int step1 = 180;

  public static final int step2 = 181;

  public static final int step3 = 182;

  public static final int stopAddress = 183;

  public static final int stopDate = 184;

  public static final int stopDownPeople = 185;

  public static final int stopDownProduct = 186;

  public static final int stopPrice = 187;

  public static final int stopTime = 188;

  public static final int tenderName = 189;

  public static final int tenderType = 190;

  public static final int thirdPlanText = 191;

  public static final int titleIDNumber = 192;

  public static final int titleStopAddress = 193;

  public static final int totalBidNumber = 194;

  public static final int totalDistance = 195;

  public static final int totalMember = 196;

  public static final int totalMoney = 197;

  public static final int totalPeopleNumber = 198;

  public static final int totalVolume = 199;

  public static final int totalWeight = 200;

  public static final int totalWeightText = 201;

  public static final int tpkStatus = 202;

  public static final int transporterAvatar = 203;

  public static final int transporterName = 204;

  public static final int travel = 205;

  public static final int trueFinishTime = 206;

  public static final int trueStartTime = 207;

  public static final int typeTravel = 208;

  public static final int vehicleAmount = 209;

  public static final int vehicleBackupMark = 210;

  public static final int vehicleMark = 211;

  public static final int vehicleName = 212;

  public static final int vehicleNote = 213;

  public static final int vehicleRequirements = 214;

  public static final int vehicleSucCho = 215;

  public static final int vehicleSucChua = 216;

  /**
   * viewModel (217) and viewmodel (218) are separate constants that differ only in the case of one
   * letter; uppercase M (77) sorts before lowercase m (109), so the capitalised spelling gets the
   * lower id, and using one spelling where the other is meant reads a different value.
   */
  public static final int viewModel = 217;

  public static final int viewmodel = 218;

  public static final int visiblePrice2 = 219;

  public static final int waitingBid = 220;

  public static final int waitingConfirmSecureMoney = 221;

  public static final int webViewContent = 222;

  /**
   * xuLyTienDamBao is last in the name order and holds the largest id, 223, so the table has 224
   * constants in all; a new name sorting after it would take 224 without moving any other value.
   */
  public static final int xuLyTienDamBao = 223;
}
