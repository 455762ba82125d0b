package com.google.android.material;

public final class R {
  public static final class anim {
    private anim() {}
  }

  public static final class animator {
    public static final int CR9ordrWfceCfw5cv8bTyQpD2D5g = 2130837509;

    public static final int H3Goc1QfenzK = 2130837515;

    public static final int NEENVEZ8QvPbXBZ1rj9HZVqIxAf = 2130837518;

    public static final int Psg5bdanX4 = 2130837522;

    public static final int aCNE63vw6tT4Svbwp2cquL2UgUKw = 2130837517;

    public static final int bGtXBlYmM6 = 2130837523;

    public static final int hEEX6bOY7 = 2130837506;

    public static final int oa5zdAyojLu1sgbNb = 2130837516;

    public static final int qb7cniKiwt0 = 2130837508;

    public static final int sQ9DeNzVSkDe4VwG = 2130837510;

    public static final int sfyNJhAQtN1iki = 2130837507;

    public static final int vgjvHnSD4vAkTrOrbFKyo = 2130837505;

    private animator() {}
  }

  public static final class attr {
    public static final int BdcMdtDpPq = 2130968939;

    public static final int CR9ordrWfceCfw5cv8bTyQpD2D5g = 2130968689;

    public static final int CZAltXxMjuaxl = 2130968804;

    public static final int DvS4VZo9Y07ZI7nA275SE8Pd0xCd = 2130969397;

    public static final int FjXXkODtZerFRVWG = 2130969210;

    public static final int FjiaUegCy0b49xO6kMrVb = 2130969395;

    public static final int H3Goc1QfenzK = 2130968739;

    public static final int KWLhmPFmH2fV2ppCR2sIKeNZh = 2130969218;

    public static final int NEENVEZ8QvPbXBZ1rj9HZVqIxAf = 2130968791;

    public static final int O73CfVqTnaNFVPbGK = 2130969481;

    public static final int PJkr86SYGwemyAt = 2130969173;

    public static final int PqFtBQDKOUsOgqkBLOL8CahdQ = 2130969217;

    public static final int Psg5bdanX4 = 2130968792;

    public static final int R2gxvR4MgOLMMZ = 2130969198;

    public static final int RDVWxHf6lJUarpeVRKKgs8QJL6V = 2130968808;

    public static final int Red2nkv7jc = 2130969258;

    public static final int SeYEW3dXGIMFg9wImS = 2130969396;

    public static final int WqIrS3ZHzBi1UbPlpNel = 2130969441;

    public static final int YAoSKUKQJfqgiw9sz = 2130969393;

    public static final int YKbmSjgoy8Pz4e4RX5f = 2130969070;

    public static final int Yf3qbIxXLkW3ctt7 = 2130968941;

    public static final int YwQ2Qs3oRt = 2130969317;

    public static final int aCNE63vw6tT4Svbwp2cquL2UgUKw = 2130968767;

    public static final int aYlWp2g84Is2XZ64I1 = 2130969256;

    public static final int bGtXBlYmM6 = 2130968795;

    public static final int bNFBs77vvIT = 2130969477;

    public static final int egu1CED6Whu3LWhmTeKQQZ1 = 2130969215;

    public static final int gQuV0Aj062g2RZ4S25bS0kGC = 2130969197;

    public static final int gSXWvjOkDh9vg = 2130969377;

    public static final int gwWhoIUbmEYfZVeBhP = 2130969461;

    public static final int hEEX6bOY7 = 2130968666;

    public static final int j9ylBxWA2ClgB8PmCGO66 = 2130969376;

    public static final int jJmLOIwbH2 = 2130968800;

    public static final int m5YaFTlVV5PmTeuPXONDpE = 2130969375;

    public static final int nwdBMXBDWsWeH = 2130969517;

    public static final int oa5zdAyojLu1sgbNb = 2130968754;

    public static final int qb7cniKiwt0 = 2130968688;

    public static final int rp3jrJnYToCvTW = 2130968942;

    public static final int sQ9DeNzVSkDe4VwG = 2130968726;

    public static final int sfyNJhAQtN1iki = 2130968687;

    public static final int udTana11grq = 2130969514;

    public static final int vgjvHnSD4vAkTrOrbFKyo = 2130968646;

    public static final int wMk9BLWoy4YeRYwpi9HzGk = 2130968801;

    public static final int yEObJWTFgBJoYNlxCcv = 2130969216;

    public static final int yMtv4P7vzxsSyYF9wpCGwi = 2130969394;

    private attr() {}
  }

  public static final class bool {
    private bool() {}
  }

  public static final class color {
    public static final int CR9ordrWfceCfw5cv8bTyQpD2D5g = 2131099771;

    public static final int CZAltXxMjuaxl = 2131099869;

    public static final int H3Goc1QfenzK = 2131099810;

    public static final int NEENVEZ8QvPbXBZ1rj9HZVqIxAf = 2131099813;

    public static final int Psg5bdanX4 = 2131099814;

    public static final int RDVWxHf6lJUarpeVRKKgs8QJL6V = 2131099872;

    public static final int aCNE63vw6tT4Svbwp2cquL2UgUKw = 2131099812;

    public static final int bGtXBlYmM6 = 2131099819;

    public static final int hEEX6bOY7 = 2131099765;

    public static final int jJmLOIwbH2 = 2131099849;

    public static final int oa5zdAyojLu1sgbNb = 2131099811;

    public static final int qb7cniKiwt0 = 2131099770;

    public static final int sQ9DeNzVSkDe4VwG = 2131099772;

    public static final int sfyNJhAQtN1iki = 2131099769;

    public static final int vgjvHnSD4vAkTrOrbFKyo = 2131099737;

    public static final int wMk9BLWoy4YeRYwpi9HzGk = 2131099868;

    private color() {}
  }

  public static final class dimen {
    public static final int BdcMdtDpPq = 2131165341;

    public static final int CR9ordrWfceCfw5cv8bTyQpD2D5g = 2131165304;

    public static final int CZAltXxMjuaxl = 2131165337;

    public static final int CygJsrh1c9zvSwe6cDx = 2131165567;

    public static final int DSMZPtP32WbhAA71lSJU = 2131165565;

    public static final int DYAwbnM5gOYDsfVd3G8pgvMr4z41g = 2131165546;

    public static final int DgMNAudZXStyeS4CWRS3caa0dzo = 2131165462;

    public static final int DpPPwM8yQNp = 2131165509;

    public static final int DvS4VZo9Y07ZI7nA275SE8Pd0xCd = 2131165409;

    public static final int FT2oLdjtBVcjjvxLYnHa7KSkxK = 2131165561;

    public static final int FjXXkODtZerFRVWG = 2131165381;

    public static final int FjiaUegCy0b49xO6kMrVb = 2131165407;

    public static final int GxVeidD6Nv2wxLL2GprDrtP4GK8P7 = 2131165535;

    public static final int H3Goc1QfenzK = 2131165306;

    public static final int JHrL947Bm9ab71ctXon = 2131165521;

    public static final int JkpWbHij2Ir9gysNzBO = 2131165490;

    public static final int JqeJXW6MAaGkmDFXNy9WsS = 2131165554;

    public static final int KWLhmPFmH2fV2ppCR2sIKeNZh = 2131165385;

    public static final int N65nD9hgwlgB4BllrqeRJda = 2131165463;

    public static final int NEENVEZ8QvPbXBZ1rj9HZVqIxAf = 2131165313;

    public static final int O73CfVqTnaNFVPbGK = 2131165447;

    public static final int PJkr86SYGwemyAt = 2131165367;

    public static final int PqFtBQDKOUsOgqkBLOL8CahdQ = 2131165384;

    public static final int Psg5bdanX4 = 2131165317;

    public static final int QHfJPzxclqrr18lxUDrFI0c = 2131165488;

    public static final int R2gxvR4MgOLMMZ = 2131165380;

    public static final int RDVWxHf6lJUarpeVRKKgs8QJL6V = 2131165338;

    public static final int Red2nkv7jc = 2131165387;

    public static final int SeYEW3dXGIMFg9wImS = 2131165408;

    public static final int TDbT117bTTD4v5HzWsg = 2131165544;

    public static final int UiitBfQQSAcUKTbdlyO = 2131165487;

    public static final int WqIrS3ZHzBi1UbPlpNel = 2131165440;

    public static final int YAoSKUKQJfqgiw9sz = 2131165402;

    public static final int YKbmSjgoy8Pz4e4RX5f = 2131165366;

    public static final int YOQdpWA7dVm87 = 2131165550;

    public static final int Yf3qbIxXLkW3ctt7 = 2131165343;

    public static final int YwQ2Qs3oRt = 2131165388;

    public static final int aCNE63vw6tT4Svbwp2cquL2UgUKw = 2131165309;

    public static final int aYlWp2g84Is2XZ64I1 = 2131165386;

    public static final int bGtXBlYmM6 = 2131165318;

    public static final int bNFBs77vvIT = 2131165443;

    public static final int egu1CED6Whu3LWhmTeKQQZ1 = 2131165382;

    public static final int f3CWYPuRb4GiO1YmSRN8O15 = 2131165566;

    public static final int g5BsVZFd0Cnn8V = 2131165572;

    public static final int gQuV0Aj062g2RZ4S25bS0kGC = 2131165368;

    public static final int gSXWvjOkDh9vg = 2131165401;

    public static final int gwWhoIUbmEYfZVeBhP = 2131165441;

    public static final int hEEX6bOY7 = 2131165299;

    public static final int ipayxKIDG6h39Piff = 2131165541;

    public static final int j9ylBxWA2ClgB8PmCGO66 = 2131165400;

    public static final int jJmLOIwbH2 = 2131165323;

    public static final int m5YaFTlVV5PmTeuPXONDpE = 2131165389;

    public static final int nwdBMXBDWsWeH = 2131165449;

    public static final int oa5zdAyojLu1sgbNb = 2131165308;

    public static final int qOZf7rPtbMRMwQ2Nl6Pts7b3Ezdl = 2131165464;

    public static final int qb7cniKiwt0 = 2131165303;

    public static final int rp3jrJnYToCvTW = 2131165344;

    public static final int sNl1PsFdXOs = 2131165556;

    public static final int sQ9DeNzVSkDe4VwG = 2131165305;

    public static final int sRs6Rj5y7QjTbzivhZItkJ = 2131165553;

    public static final int sfyNJhAQtN1iki = 2131165300;

    public static final int tKLUor9dHrZdUNBvlk = 2131165552;

    public static final int tSUoqWgeHgDNJmy1Y = 2131165564;

    public static final int udTana11grq = 2131165448;

    public static final int vgjvHnSD4vAkTrOrbFKyo = 2131165298;

    public static final int wMk9BLWoy4YeRYwpi9HzGk = 2131165328;

    public static final int xWaSe1bezmMI1x = 2131165465;

    public static final int xiTvkWVbV5HU4IFMYhDV = 2131165530;

    public static final int yEObJWTFgBJoYNlxCcv = 2131165383;

    public static final int yMtv4P7vzxsSyYF9wpCGwi = 2131165403;

    public static final int z79HAygC8OW10iMRqDeq2PeeDV = 2131165461;

    private dimen() {}
  }

  public static final class drawable {
    public static final int CR9ordrWfceCfw5cv8bTyQpD2D5g = 2131230999;

    public static final int H3Goc1QfenzK = 2131231002;

    public static final int hEEX6bOY7 = 2131230899;

    public static final int oa5zdAyojLu1sgbNb = 2131231010;

    public static final int qb7cniKiwt0 = 2131230977;

    public static final int sQ9DeNzVSkDe4VwG = 2131231000;

    public static final int sfyNJhAQtN1iki = 2131230975;

    public static final int vgjvHnSD4vAkTrOrbFKyo = 2131230895;

    private drawable() {}
  }

  public static final class id {
    public static final int BdcMdtDpPq = 2131362144;

    public static final int CR9ordrWfceCfw5cv8bTyQpD2D5g = 2131361987;

    public static final int CZAltXxMjuaxl = 2131362142;

    public static final int DYAwbnM5gOYDsfVd3G8pgvMr4z41g = 2131362447;

    public static final int DgMNAudZXStyeS4CWRS3caa0dzo = 2131362203;

    public static final int DpPPwM8yQNp = 2131362428;

    public static final int DvS4VZo9Y07ZI7nA275SE8Pd0xCd = 2131362186;

    public static final int FjXXkODtZerFRVWG = 2131362151;

    public static final int FjiaUegCy0b49xO6kMrVb = 2131362184;

    public static final int GxVeidD6Nv2wxLL2GprDrtP4GK8P7 = 2131362431;

    public static final int H3Goc1QfenzK = 2131361990;

    public static final int JHrL947Bm9ab71ctXon = 2131362429;

    public static final int JkpWbHij2Ir9gysNzBO = 2131362426;

    public static final int KWLhmPFmH2fV2ppCR2sIKeNZh = 2131362157;

    public static final int N65nD9hgwlgB4BllrqeRJda = 2131362308;

    public static final int NEENVEZ8QvPbXBZ1rj9HZVqIxAf = 2131362120;

    public static final int O73CfVqTnaNFVPbGK = 2131362192;

    public static final int PJkr86SYGwemyAt = 2131362148;

    public static final int PqFtBQDKOUsOgqkBLOL8CahdQ = 2131362156;

    public static final int Psg5bdanX4 = 2131362124;

    public static final int QHfJPzxclqrr18lxUDrFI0c = 2131362346;

    public static final int R2gxvR4MgOLMMZ = 2131362150;

    public static final int RDVWxHf6lJUarpeVRKKgs8QJL6V = 2131362143;

    public static final int Red2nkv7jc = 2131362176;

    public static final int SeYEW3dXGIMFg9wImS = 2131362185;

    public static final int TDbT117bTTD4v5HzWsg = 2131362433;

    public static final int UiitBfQQSAcUKTbdlyO = 2131362345;

    public static final int WqIrS3ZHzBi1UbPlpNel = 2131362189;

    public static final int YAoSKUKQJfqgiw9sz = 2131362182;

    public static final int YKbmSjgoy8Pz4e4RX5f = 2131362147;

    public static final int YOQdpWA7dVm87 = 2131362467;

    public static final int Yf3qbIxXLkW3ctt7 = 2131362145;

    public static final int YwQ2Qs3oRt = 2131362177;

    public static final int aCNE63vw6tT4Svbwp2cquL2UgUKw = 2131362096;

    public static final int aYlWp2g84Is2XZ64I1 = 2131362174;

    public static final int bGtXBlYmM6 = 2131362139;

    public static final int bNFBs77vvIT = 2131362191;

    public static final int egu1CED6Whu3LWhmTeKQQZ1 = 2131362154;

    public static final int gQuV0Aj062g2RZ4S25bS0kGC = 2131362149;

    public static final int gSXWvjOkDh9vg = 2131362181;

    public static final int gwWhoIUbmEYfZVeBhP = 2131362190;

    public static final int hEEX6bOY7 = 2131361938;

    public static final int ipayxKIDG6h39Piff = 2131362432;

    public static final int j9ylBxWA2ClgB8PmCGO66 = 2131362179;

    public static final int jJmLOIwbH2 = 2131362140;

    public static final int m5YaFTlVV5PmTeuPXONDpE = 2131362178;

    public static final int nwdBMXBDWsWeH = 2131362198;

    public static final int oa5zdAyojLu1sgbNb = 2131362086;

    public static final int qOZf7rPtbMRMwQ2Nl6Pts7b3Ezdl = 2131362333;

    public static final int qb7cniKiwt0 = 2131361967;

    public static final int rp3jrJnYToCvTW = 2131362146;

    public static final int sQ9DeNzVSkDe4VwG = 2131361989;

    public static final int sfyNJhAQtN1iki = 2131361959;

    public static final int udTana11grq = 2131362196;

    public static final int vgjvHnSD4vAkTrOrbFKyo = 2131361922;

    public static final int wMk9BLWoy4YeRYwpi9HzGk = 2131362141;

    public static final int xWaSe1bezmMI1x = 2131362344;

    public static final int xiTvkWVbV5HU4IFMYhDV = 2131362430;

    public static final int yEObJWTFgBJoYNlxCcv = 2131362155;

    public static final int yMtv4P7vzxsSyYF9wpCGwi = 2131362183;

    public static final int z79HAygC8OW10iMRqDeq2PeeDV = 2131362202;

    private id() {}
  }

  public static final class integer {
    public static final int hEEX6bOY7 = 2131427343;

    public static final int vgjvHnSD4vAkTrOrbFKyo = 2131427330;

    private integer() {}
  }

  public static final class interpolator {
    private interpolator() {}
  }

  public static final class layout {
    public static final int BdcMdtDpPq = 2131558487;

    public static final int CR9ordrWfceCfw5cv8bTyQpD2D5g = 2131558445;

    public static final int CZAltXxMjuaxl = 2131558484;

    public static final int FjXXkODtZerFRVWG = 2131558513;

    public static final int H3Goc1QfenzK = 2131558447;

    public static final int NEENVEZ8QvPbXBZ1rj9HZVqIxAf = 2131558450;

    public static final int PJkr86SYGwemyAt = 2131558506;

    public static final int PqFtBQDKOUsOgqkBLOL8CahdQ = 2131558519;

    public static final int Psg5bdanX4 = 2131558451;

    public static final int R2gxvR4MgOLMMZ = 2131558510;

    public static final int RDVWxHf6lJUarpeVRKKgs8QJL6V = 2131558486;

    public static final int YKbmSjgoy8Pz4e4RX5f = 2131558505;

    public static final int Yf3qbIxXLkW3ctt7 = 2131558488;

    public static final int aCNE63vw6tT4Svbwp2cquL2UgUKw = 2131558449;

    public static final int bGtXBlYmM6 = 2131558452;

    public static final int egu1CED6Whu3LWhmTeKQQZ1 = 2131558514;

    public static final int gQuV0Aj062g2RZ4S25bS0kGC = 2131558508;

    public static final int hEEX6bOY7 = 2131558439;

    public static final int jJmLOIwbH2 = 2131558482;

    public static final int oa5zdAyojLu1sgbNb = 2131558448;

    public static final int qb7cniKiwt0 = 2131558443;

    public static final int rp3jrJnYToCvTW = 2131558489;

    public static final int sQ9DeNzVSkDe4VwG = 2131558446;

    public static final int sfyNJhAQtN1iki = 2131558442;

    public static final int vgjvHnSD4vAkTrOrbFKyo = 2131558438;

    public static final int wMk9BLWoy4YeRYwpi9HzGk = 2131558483;

    public static final int yEObJWTFgBJoYNlxCcv = 2131558518;

    private layout() {}
  }

  public static final class plurals {
    public static final int vgjvHnSD4vAkTrOrbFKyo = 2131689472;

    private plurals() {}
  }

  public static final class string {
    public static final int BdcMdtDpPq = 2131820714;

    public static final int CR9ordrWfceCfw5cv8bTyQpD2D5g = 2131820589;

    public static final int CZAltXxMjuaxl = 2131820712;

    public static final int FjXXkODtZerFRVWG = 2131820733;

    public static final int H3Goc1QfenzK = 2131820680;

    public static final int KWLhmPFmH2fV2ppCR2sIKeNZh = 2131820754;

    public static final int NEENVEZ8QvPbXBZ1rj9HZVqIxAf = 2131820706;

    public static final int PJkr86SYGwemyAt = 2131820723;

    public static final int PqFtBQDKOUsOgqkBLOL8CahdQ = 2131820753;

    public static final int Psg5bdanX4 = 2131820707;

    public static final int R2gxvR4MgOLMMZ = 2131820727;

    public static final int RDVWxHf6lJUarpeVRKKgs8QJL6V = 2131820713;

    public static final int Red2nkv7jc = 2131820790;

    public static final int YKbmSjgoy8Pz4e4RX5f = 2131820722;

    public static final int Yf3qbIxXLkW3ctt7 = 2131820717;

    public static final int aCNE63vw6tT4Svbwp2cquL2UgUKw = 2131820705;

    public static final int aYlWp2g84Is2XZ64I1 = 2131820755;

    public static final int bGtXBlYmM6 = 2131820708;

    public static final int egu1CED6Whu3LWhmTeKQQZ1 = 2131820738;

    public static final int gQuV0Aj062g2RZ4S25bS0kGC = 2131820724;

    public static final int hEEX6bOY7 = 2131820585;

    public static final int jJmLOIwbH2 = 2131820709;

    public static final int oa5zdAyojLu1sgbNb = 2131820697;

    public static final int qb7cniKiwt0 = 2131820587;

    public static final int rp3jrJnYToCvTW = 2131820721;

    public static final int sQ9DeNzVSkDe4VwG = 2131820647;

    public static final int sfyNJhAQtN1iki = 2131820586;

    public static final int vgjvHnSD4vAkTrOrbFKyo = 2131820581;

    public static final int wMk9BLWoy4YeRYwpi9HzGk = 2131820710;

    public static final int yEObJWTFgBJoYNlxCcv = 2131820752;

    private string() {}
  }

  public static final class style {
    public static final int BdcMdtDpPq = 2131886715;

    public static final int CR9ordrWfceCfw5cv8bTyQpD2D5g = 2131886481;

    public static final int CZAltXxMjuaxl = 2131886713;

    public static final int FjXXkODtZerFRVWG = 2131886755;

    public static final int FjiaUegCy0b49xO6kMrVb = 2131886825;

    public static final int H3Goc1QfenzK = 2131886640;

    public static final int KWLhmPFmH2fV2ppCR2sIKeNZh = 2131886764;

    public static final int NEENVEZ8QvPbXBZ1rj9HZVqIxAf = 2131886707;

    public static final int PJkr86SYGwemyAt = 2131886748;

    public static final int PqFtBQDKOUsOgqkBLOL8CahdQ = 2131886762;

    public static final int Psg5bdanX4 = 2131886708;

    public static final int R2gxvR4MgOLMMZ = 2131886750;

    public static final int RDVWxHf6lJUarpeVRKKgs8QJL6V = 2131886714;

    public static final int Red2nkv7jc = 2131886768;

    public static final int SeYEW3dXGIMFg9wImS = 2131886829;

    public static final int YAoSKUKQJfqgiw9sz = 2131886818;

    public static final int YKbmSjgoy8Pz4e4RX5f = 2131886736;

    public static final int Yf3qbIxXLkW3ctt7 = 2131886727;

    public static final int YwQ2Qs3oRt = 2131886769;

    public static final int aCNE63vw6tT4Svbwp2cquL2UgUKw = 2131886706;

    public static final int aYlWp2g84Is2XZ64I1 = 2131886767;

    public static final int bGtXBlYmM6 = 2131886709;

    public static final int egu1CED6Whu3LWhmTeKQQZ1 = 2131886760;

    public static final int gQuV0Aj062g2RZ4S25bS0kGC = 2131886754;

    public static final int gSXWvjOkDh9vg = 2131886798;

    public static final int hEEX6bOY7 = 2131886416;

    public static final int j9ylBxWA2ClgB8PmCGO66 = 2131886797;

    public static final int jJmLOIwbH2 = 2131886710;

    public static final int m5YaFTlVV5PmTeuPXONDpE = 2131886796;

    public static final int oa5zdAyojLu1sgbNb = 2131886705;

    public static final int qb7cniKiwt0 = 2131886480;

    public static final int rp3jrJnYToCvTW = 2131886728;

    public static final int sQ9DeNzVSkDe4VwG = 2131886526;

    public static final int sfyNJhAQtN1iki = 2131886470;

    public static final int vgjvHnSD4vAkTrOrbFKyo = 2131886310;

    public static final int wMk9BLWoy4YeRYwpi9HzGk = 2131886711;

    public static final int yEObJWTFgBJoYNlxCcv = 2131886761;

    public static final int yMtv4P7vzxsSyYF9wpCGwi = 2131886820;

    private style() {}
  }

  public static final class styleable {
    public static final int A5cjRcP3CGt5pD = 13;

    public static final int A5malPYVNP9 = 8;

    public static final int ARufeud5gO7nyAXbV0iASRy = 33;

    public static final int AX0sB5rwRYhzvN6l16JvkxHd3VFV3 = 4;

    public static final int AgxAvLQEiEPxNFj6 = 8;

    public static final int ApWJjGJjvT2LYq7d3S = 1;

    public static final int Avylwgi7RPaBSOeN = 2;

    public static final int AyICz92vHrZI = 52;

    public static final int AziunEWJmZcpbNK = 13;

    public static final int B3GtPJtYHszmAm5ZE6FFHR = 4;

    public static final int B6E4gYHNCgX3yYRD = 0;

    public static final int B9hHGBBEGCbbz80vrUMq = 9;

    public static final int BN5SQBv1ERS4XSpiW7N1yH77 = 8;

    public static final int BOzZCkQvYkaCEBVEe0V = 4;

    public static final int BQ0ZvKe0L2Y8F = 7;

    public static final int Badja5fvbP = 1;

    public static final int BblSEjKxiXknBONqLupsB = 13;

    public static final int BdcMdtDpPq = 5;

    public static final int CKGfibFkH2cgEXkEVlT3zy = 48;

    public static final int CX3b6xaZ5dzlZAPWNR = 11;

    public static final int CZ1BDJb99gQ = 3;

    public static final int CZAltXxMjuaxl = 3;

    public static final int Ccd8G3GayyGjrfrhfetwsv = 7;

    public static final int Chx6C8eY3cCGz0uMHU = 62;

    public static final int CkJ3gX5BR6vFiYu = 1;

    public static final int ClzVBzRtsZAi3OTgvbdKTatF = 6;

    public static final int CmVInmNpfPHiThk8pqoazg8fuWx = 0;

    public static final int Cru8mgClZiInizv5uSs5gdiWIUw5 = 0;

    public static final int CygJsrh1c9zvSwe6cDx = 11;

    public static final int D87V77Pl24xeEd = 3;

    public static final int DEwze9wKCJidM7MduuEU = 16;

    public static final int DIuYC7jphsDDCodS5 = 7;

    public static final int DJ36Y6Ai0swkOo89gxpPQ = 0;

    public static final int DSMZPtP32WbhAA71lSJU = 9;

    public static final int DWHhLDKdXN = 9;

    public static final int DYAwbnM5gOYDsfVd3G8pgvMr4z41g = 1;

    public static final int DaZVTaK6aL = 3;

    public static final int DdKKY6JTLw2IBw = 12;

    public static final int DeRDfxYup8 = 7;

    public static final int DgMNAudZXStyeS4CWRS3caa0dzo = 0;

    public static final int DpPPwM8yQNp = 7;

    public static final int Dt7maqNeigsMqL1FmvGkJ = 9;

    public static final int DvS4VZo9Y07ZI7nA275SE8Pd0xCd = 2;

    public static final int DxCYM7IpHywVdG = 1;

    public static final int E3bmdzdsdlLwqU1yCJ = 14;

    public static final int EBWdZzkOrS9 = 1;

    public static final int EDhw4pGR1YaX5zB8sh6iaOlUPL = 0;

    public static final int EEg6oDPGTWX67CWYQQvxnGUr = 4;

    public static final int F6pjIhxewwUVta7bRUaR = 0;

    public static final int FOHszj5p71rBK = 0;

    public static final int FT2oLdjtBVcjjvxLYnHa7KSkxK = 7;

    public static final int FVsCSSDIUeN8Fs5J4EgajT8mOF = 2;

    public static final int FdhYosAEg3x8uyG5 = 6;

    public static final int FgPEFVa7A3zCbAlRaVxeZi = 3;

    public static final int FiqhdOBwhSzRDq = 1;

    public static final int FkvQoQVFigx = 0;

    public static final int G5QMOCPApcpTz2HbSEJOFt87q = 11;

    public static final int GFoswI6wzx9u = 4;

    public static final int GOR5nrD025fUIaZvdH3B = 2;

    public static final int GSHekNqjZUGjUzIq91tLdVGAyQ = 40;

    public static final int GVKcKzsZNTZy5SSafRF = 12;

    public static final int GZZn5fcZz5BEPkbTc = 0;

    public static final int GpasxUG08p5JuFImlKgqFTS7KdThN = 6;

    public static final int GxVeidD6Nv2wxLL2GprDrtP4GK8P7 = 10;

    public static final int H8OsdG0WnyDdL = 17;

    public static final int HfPMKUOVazw = 14;

    public static final int HmjEuH2j0JKEZ6pyJbLqMFzFXn = 20;

    public static final int HsHGhJNhImmVL3qT0IrK = 3;

    public static final int Hz78cEIn0x = 13;

    public static final int I5LIO2mmavsTK1DeWf1CsEQ = 13;

    public static final int II49hZZuQF = 13;

    public static final int IKITm6TrWTYuAIR4z4H = 2;

    public static final int IasmH2mQvlNv1YgWBuHCA0i = 0;

    public static final int Ief8sDVM3ZsdS9tD8thZkUZrv = 11;

    public static final int J0OH46Ai2x9OHBuzf = 1;

    public static final int J2u7kizmWL554nI2xLo4UFmtAT = 1;

    public static final int J3Ud6bDlJLR = 4;

    public static final int JBGGZ7EMVwnTNmhC5rXxFC = 0;

    public static final int JHrL947Bm9ab71ctXon = 8;

    public static final int JVL6ba9NvVrnz = 8;

    public static final int Jg2bVfQwxp = 20;

    public static final int JkpWbHij2Ir9gysNzBO = 6;

    public static final int JqeJXW6MAaGkmDFXNy9WsS = 5;

    public static final int Js8MMFUYY4kXY9krvKL1jYobMK = 12;

    public static final int Jy7Ci6LN7tH = 7;

    public static final int JzEkHsSSn3BxPqxn = 34;

    public static final int KTMYMmXOSae = 0;

    public static final int KTjKBMXp7I0MG03X = 1;

    public static final int KckEiDUWvotjp = 11;

    public static final int KuhgnqHuYRHMD1 = 0;

    public static final int Kv49ogemrKVVh02cxvh = 12;

    public static final int KwTI2lj6SAW8mYw = 22;

    public static final int LNbdUeabun = 1;

    public static final int LRUdImfbR = 45;

    public static final int LpLJKD5YAgFkrzF7SwX9GX = 2;

    public static final int M8bQaXd9UKAxViPHPMGEaCh2518 = 16;

    public static final int MKaN9S7TieJYddwhJuA5CKM95RTM = 7;

    public static final int MKxGbFtS2Mv2r = 31;

    public static final int MQQkLuzVqFdG3ziW0vlR8 = 24;

    public static final int MRIr2djfwQXWpQONudoYHnZ1FzgX = 8;

    public static final int MnXlN2F17kHo66638d = 10;

    public static final int MwiXMeYi9Fb0 = 36;

    public static final int N1QftRGna0y17OIQ06 = 3;

    public static final int N4AcV7oYUhxawJi = 2;

    public static final int N65nD9hgwlgB4BllrqeRJda = 1;

    public static final int NJy6fIaFIyAAe7we = 1;

    public static final int NRRfJapCwdiNovB2bx7 = 4;

    public static final int Nof16ZKrKJXriOZ = 2;

    public static final int NrDUTmHWI7AzJSjYTh6RSDvbt6n5T = 26;

    public static final int O73CfVqTnaNFVPbGK = 6;

    public static final int O9wgIniV05zpY = 8;

    public static final int OAJxddsBPhx = 21;

    public static final int ODnKrkyR781A5Tq8soPN81i = 3;

    public static final int ODzYChaOwmQd9UQhozNjSyz = 56;

    public static final int OI7A2ZGDS1eZ110zUHO = 2;

    public static final int OLxRhj5ywpaqg3TBfBLSlR8 = 37;

    public static final int OZMtLb4c9sLEkSbLsHSo = 8;

    public static final int ObQYtsNYQZWIfuZnwFlf = 0;

    public static final int Oq8OhpGM1ztZZw3DdvPhTTeckd = 16;

    public static final int OuhkdlPxAciZjX02Rf = 1;

    public static final int P3VBJR8dRt7v7v = 1;

    public static final int Pcaup97YoRz8ncp = 42;

    public static final int PqOY8zQDjBWAdeBhQ = 4;

    public static final int PyBOKJjWhRurZ5gqT1ztKMFON = 25;

    public static final int Q1vJ4iAFNt6u6HUAZwnIozz = 1;

    public static final int QHfJPzxclqrr18lxUDrFI0c = 5;

    public static final int QHq4kTcx62wcDmCoQ0nvEC = 23;

    public static final int QVQargQGB2Fw7iuN8OvkzdMETAv = 5;

    public static final int QjRTHMnayqqtqOW = 12;

    public static final int QkJGbNaGVcKpcwxQ6WnN3VCT2 = 3;

    public static final int QoATpWxo48cvnyl = 0;

    public static final int QsfqdwFjojAtMeq = 40;

    public static final int R2gxvR4MgOLMMZ = 1;

    public static final int R2ynK8XxACX = 49;

    public static final int R4muOHc8ZtBPjw4 = 9;

    public static final int R8MXjBsF0pG3sqkyXSfS9d0EPtzcl = 18;

    public static final int RDVWxHf6lJUarpeVRKKgs8QJL6V = 4;

    public static final int Red2nkv7jc = 0;

    public static final int RfcoC2XNAMFOVH = 9;

    public static final int RpRmNrNkCqqOCvLUbfyH6sAq98rk = 0;

    public static final int RvS6ua8xxT = 17;

    public static final int Ryc64N8Xb68Ba8AmkyPOg0 = 2;

    public static final int S51ebnyFmCp9Io03wXrh14 = 39;

    public static final int S8Wbw2wSToTquV2jIsZscK8yiu = 36;

    public static final int SBGn3FTWwgQhNSn7LxrooBt = 2;

    public static final int SFoKc5jYpHs6rApaGJ6ibPZ2 = 13;

    public static final int SGnxOn0HK6ckrIXxWcjN0m = 3;

    public static final int SQh3QGh6ilrmnrqAZBJQZFoI = 55;

    public static final int SeYEW3dXGIMFg9wImS = 1;

    public static final int SjE7JBNm4kD = 6;

    public static final int Svu2XbZETH = 2;

    public static final int Swrs67F8xCZwqbWVbeCg9c = 41;

    public static final int T1vf0Vm1pxlLU6Bn8p = 18;

    public static final int T56JhYt94tSWgOa1rMW6mQEI2wKcR = 1;

    public static final int TBsENAG3AFllGq7LroBheh = 0;

    public static final int TD3N0RLkimPAE = 19;

    public static final int TDbT117bTTD4v5HzWsg = 0;

    public static final int TEgbHgjzsdW = 23;

    public static final int TiSjT8VlHixeMnxuUV = 2;

    public static final int TvuQDM5wjvnnqzn = 12;

    public static final int U15Q7XVYGANhGLA = 6;

    public static final int U4FSwTeRv1mrrsk9h5 = 1;

    public static final int UFAaeWK8S5EGVcTggYXtLpr5AvBgF = 26;

    public static final int UI5NaXeMgaEEJzKVdlynBV = 29;

    public static final int UJ7WLAUxQ = 6;

    public static final int UW0Ul83Vy13xjRvti8l = 7;

    public static final int Ug2ybYmk1SSKho9 = 0;

    public static final int UifP8yiMN9qCk00wAJxCk = 51;

    public static final int UiitBfQQSAcUKTbdlyO = 4;

    public static final int UnpH2dCpTMnciCeIlWBc4 = 5;

    public static final int Uw5xMPhIRjBNPhAxenDMbz8Y = 7;

    public static final int Uw6LE8svTWTrGk0V6Kjb1ju7LKB2h = 9;

    public static final int UwMiewM4AXO8 = 5;

    public static final int UwhOjjN3BibtrhWgmPRjE9 = 11;

    public static final int V6vKzDcNGhuzvaVifv7E = 4;

    public static final int V7pRgeAjcJU5VGPX = 0;

    public static final int VEsRZ4BDU94POhKzTf3hcUy = 10;

    public static final int VRlL0gVD6Bdk5ncsdupRW = 5;

    public static final int VSKES8BN800JyxZXGm = 41;

    public static final int VSZ79ppVdRzUwiiBMfK0r = 4;

    public static final int VZqaUADMZxdgLuqNmqRBdTY = 0;

    public static final int VoWbEAIJ1rFoesboxvM7OYj3d = 44;

    public static final int VrPD01rANfTjgaEh4z0 = 1;

    public static final int VznbPGz939zHxlDNjecVHAb53 = 4;

    public static final int W1tVgMHfkZ86zWehOCq = 5;

    public static final int W8ZqJ1gBpkTgMIYEDhbHOEX9i7s = 14;

    public static final int WLgYSAidWGUkrLuC6 = 0;

    public static final int WopX1OIFWf = 9;

    public static final int WqIrS3ZHzBi1UbPlpNel = 3;

    public static final int WwHpuxU9hvEbzB8oA7tcC = 6;

    public static final int WwKogRRzqkp = 8;

    public static final int WxXlrxhukaL9v7dNmHgYLdNetn28 = 10;

    public static final int X7MWVAoxmipzfS9sCYoMWriud = 5;

    public static final int XBif4uNuoPNAlJQzfZbC6 = 35;

    public static final int XPXDSl2bVTzkxNZa33yh = 8;

    public static final int XiIgkm3KUWeO89n = 21;

    public static final int XrnwRbNAmONflq0H = 4;

    public static final int XsIHfxqdrNwf = 0;

    public static final int XsL7OdA0b8O37xLU = 14;

    public static final int Y3mQ3rJQrSKCl1TqsXGdZTZOD6ijZ = 10;

    public static final int YAoSKUKQJfqgiw9sz = 5;

    public static final int YEW7HpTqE7r4kqQFlYc72w47 = 14;

    public static final int YKBUIKaJfoRiA = 19;

    public static final int YOQdpWA7dVm87 = 2;

    public static final int Yf3qbIxXLkW3ctt7 = 6;

    public static final int Yg1zgrbpwxlZQlulY0AGpW177Kl = 0;

    public static final int Yit2xINx3yyZPUih62OBvp6QSu = 3;

    public static final int YwQ2Qs3oRt = 1;

    public static final int Z4C7w3iXGzq3rzLXjskbC4wR = 2;

    public static final int ZEXF3VvzQxUlg2eCs8i = 15;

    public static final int ZpitmhX16gBoouRpmvJYs = 17;

    public static final int aKpw85dx2hyYh1JMzmt = 9;

    public static final int aR38YaXlv70nJ9dbskfiXtJmC = 0;

    public static final int aT0CSYH1AUqTfY3CAbcyaXC = 1;

    public static final int aVGJkgXN2s28N7Yy = 22;

    public static final int aVnlFS7kwGnbhL8 = 1;

    public static final int aXKa4xpzzFeqI17ARpPXpP2D0l = 1;

    public static final int aZgyILfb5WUemAvwsl19iRzgPOC = 3;

    public static final int aaarBsddJR00fzCtC8 = 27;

    public static final int auj8ZNC8er = 1;

    public static final int b1r13ZJIUR = 7;

    public static final int bGtXBlYmM6 = 0;

    public static final int bKbWjrP7M9Icoc = 12;

    public static final int bLniGbQ9UK8w1WdpQmoe = 6;

    public static final int bNFBs77vvIT = 5;

    public static final int bs8TL2wowH2nEVRqLLwpI5X21l = 0;

    public static final int bxp0Gma6mlnEaIU8QB8c = 0;

    public static final int cC2KP9pVe4ygPPImfgH3DlKDfpcF = 10;

    public static final int cGewf5enjwQwKMn0YheuklR = 0;

    public static final int cWkQiRHJGpsE5abcCNzmhG3fJsRAP = 5;

    public static final int cjsLXA9mmub5Z = 16;

    public static final int d3FXTwHP6znu1 = 46;

    public static final int dNsHmlLBfMql = 10;

    public static final int dYcc5qpqDyP = 0;

    public static final int dZL5ql0UnajI64F9Yg6NhDyB8 = 35;

    public static final int dj2ta8PYudgdgw2CbxbNOuRAh = 12;

    public static final int e0l50XS5DBobnyviBjMa = 6;

    public static final int e4pFWA09RPMNji0OUDXDAkc4hnEJa = 15;

    public static final int eQyQSn1X9sXbNjYw = 32;

    public static final int ejIglKaVZkwzK4aDk9s8Fq = 7;

    public static final int ek5ynLbQzczzpE0o9IGkHiMapvq = 18;

    public static final int emat4ImqYFffEcXs9 = 10;

    public static final int ephcyMQCJZP23lPTq10D6xkWyCoZ8 = 0;

    public static final int f3CWYPuRb4GiO1YmSRN8O15 = 10;

    public static final int f3nex61e6Fm4Gy4RFYM3d = 11;

    public static final int f466ydlvrb7eJY = 6;

    public static final int fBmeKByoMe = 2;

    public static final int fS7Ev7a5Rm3MA69EZh5 = 16;

    public static final int fTZ37CpjwUwbIIGIlFEwvlo9oa = 59;

    public static final int fU4xSDTYOoOSMpVVl5i = 0;

    public static final int gBw1gjmsZGeuNMlWyHuMMP6l = 3;

    public static final int gEY7IrwxO5cgquYJgv = 6;

    public static final int gKMiiwAAo6UTsXiu5e7nrogbv = 1;

    public static final int gQuV0Aj062g2RZ4S25bS0kGC = 0;

    public static final int gSA21GbJDPxD3ylsG = 29;

    public static final int gSXWvjOkDh9vg = 4;

    public static final int gSrEIqDTFrVCXy0l5 = 3;

    public static final int gZPfRxybBesUZmKq = 1;

    public static final int gZn1ynLk7ji9xOdzPyIcev0 = 9;

    public static final int gnd1CFdaURq4ieWoaEoBKzdxsK = 57;

    public static final int grR8ddP3z4Kh0qXDwF30 = 30;

    public static final int gtxWs54mBqOS = 2;

    public static final int gwWhoIUbmEYfZVeBhP = 4;

    public static final int gzPFXYsC0IPwgqwOG = 8;

    public static final int h3nPWAsSsib2F6mgnu = 0;

    public static final int h4ABjwP72LhdtYVSaayjToiFhqYb = 1;

    public static final int hD8DwTdRpf7dwFQLnWGy = 0;

    public static final int hKKAlchWOao5NveKo4KOokspgXjyV = 9;

    public static final int hQ6IOckYNLoaJQ1NQIn0 = 18;

    public static final int hSWrGLLqQxAul = 38;

    public static final int hW0VqUzXIvhFl0vB2rMHpg6Q = 15;

    public static final int hhskqXv7n9X4 = 7;

    public static final int hiNQl23eWbeJvsUTUcubO = 5;

    public static final int huGlWrL3XOn = 14;

    public static final int huSZ42nSyckQVNR = 11;

    public static final int hyz30GQZCyPxighXZPhwqY = 19;

    public static final int iIN9rJAO8wo8mTEUKHA3w = 21;

    public static final int iO1qOZHGgRTrZT66nChZ7kOUP6vj = 3;

    public static final int iQuPPoxpvcKNAtLIFoc = 10;

    public static final int iXOP5pPip4YRZ6aKW97bdaD = 3;

    public static final int iY2l70rfpdtGjef = 28;

    public static final int ihFP1CXeHmATx = 0;

    public static final int iigsVeje0vO = 0;

    public static final int iodSPFK8SzmB59sqhDTCfOfyyQhn = 17;

    public static final int izY8r0OLn4AvrrxbupUwmka = 4;

    public static final int j6iQdlk7voIxW5m3IF3lL8WrfV7o = 50;

    public static final int j9ylBxWA2ClgB8PmCGO66 = 3;

    public static final int jABPR8NyRbiWih = 3;

    public static final int jEbAQTRuF5I0inL = 9;

    public static final int jJmLOIwbH2 = 1;

    public static final int jQBfPx8Ktiy3qWh8dXpQM2n6 = 0;

    public static final int jVaUhQmssnIQjb3lzwIKQPwfAoII = 9;

    public static final int jZyf49UiCGRN0 = 1;

    public static final int jdZjtbnONvSGwoAmRKhLuCBshwDgE = 20;

    public static final int ji9rulA792G = 8;

    public static final int jkcqioPQTNSBmmZxpdCSQigBi = 0;

    public static final int jtfHpbI5bYd5nbszbQWWK3DY = 10;

    public static final int jxgxhFGaw9FVyt = 6;

    public static final int kHO6iEjTkk = 1;

    public static final int kOLl6Xv5Ma7KU7URFMdRoGX = 10;

    public static final int kVKadEZcVm01jsAVMOgYALcCIiY = 22;

    public static final int kXXL2WqaH = 1;

    public static final int kp1xwopHr4vP = 7;

    public static final int kxfqShROXiId9J3aLGNWLgxC = 37;

    public static final int lDpooVK0mvsmKP = 60;

    public static final int lGBqZ2LIgxG693CqnmC6DTsO = 30;

    public static final int lM8YN8AzXp92GxXdT = 5;

    public static final int lXjUg4tsQDJj = 3;

    public static final int laNIWJ5o0B = 43;

    public static final int ltRykfjoAHHc = 19;

    public static final int ly3Zv2KLyRNHS = 2;

    public static final int m11jWakQCagfZYBV3 = 5;

    public static final int m4ODNliN6YY68rUUyrlhlNgmb = 0;

    public static final int m5YaFTlVV5PmTeuPXONDpE = 2;

    public static final int mD0vHJ3fapU4f8YxcrUqiHPZ5wrn = 11;

    public static final int mFIz0valA01H0yWQ5z8IoBpyZpLK = 2;

    public static final int mGGXo4xWbq3 = 20;

    public static final int mZY0jIMjqTnuscxEbvDlQCou8fW = 10;

    public static final int mfwimxT9Vnx8hhAz5NVlFtZ38 = 1;

    public static final int mmWHVYUV7zUN0yCS1jUCeUrli9DAb = 19;

    public static final int mpTHdtDrhQofYCIf = 5;

    public static final int ms6JBAGfhoIp8 = 6;

    public static final int msV4KMQWNkvQVl15gwz = 15;

    public static final int mykupRTRn54 = 1;

    public static final int n3TcX7hw3PycChfCmwsWczc = 15;

    public static final int nDeZaiL1JHJuEeUBj = 2;

    public static final int nKYTalDlP2PDpoEZ64D7Fohp = 58;

    public static final int nN3QmFZ15ujyyVMuiNLJBwf = 34;

    public static final int nwdBMXBDWsWeH = 8;

    public static final int nwrNffWW0MbpBTa2I7v = 17;

    public static final int o16vkpq7ah6X3 = 25;

    public static final int o8nYplpQFuPH97mWhLtOh8Toe5p4t = 5;

    public static final int oJUPHRpm5d9DZtGM7wBZAfv6qa = 2;

    public static final int oONwl45Mc2JXlrha5tOIpIezwHA6p = 5;

    public static final int oUxIlBboXpeOGmQDeOqLvb5jUFa = 19;

    public static final int obdoJyvP5gJfHP0kaR = 1;

    public static final int oeFf99P0HlZQNXh = 10;

    public static final int osWOoiGV6EeZdxlzT = 20;

    public static final int ov6mp23RfzlQSkIXdvFH = 39;

    public static final int ozpjaHskfiQUlA = 0;

    public static final int pJC2QWlAHjj9JHYNyB1l = 9;

    public static final int pL63WvpzsWH7EFfUIykzW = 8;

    public static final int pfBZtyMR1qHPpudNeP4xrXFjFkP7 = 16;

    public static final int pqrRvMjIo9V5 = 4;

    public static final int pquZaXEV0j6Aqg7AUslnSiNQtHc = 14;

    public static final int qIGU69EHnOSlM5 = 8;

    public static final int qOZf7rPtbMRMwQ2Nl6Pts7b3Ezdl = 2;

    public static final int qSRfllipAXXonh = 9;

    public static final int qgPF78gDx5tNifM7mGTNtyRqx9QlM = 1;

    public static final int qlmoCUs9VRj8sDo9S0keVzBPvWJ = 15;

    public static final int qqmQ2lIzk9jy3oifbtskm = 2;

    public static final int rVLC3NKhXw = 4;

    public static final int raP2NdYExbD1gvUe2DmCSFEKtul8 = 15;

    public static final int rp3jrJnYToCvTW = 7;

    public static final int s12nq9nzUg9Mzu75k = 6;

    public static final int s6eJ8YtI01JLC7QtUSAk = 15;

    public static final int s9JrerB7fE7cXMGKrU2uT11LDc = 28;

    public static final int sBkVT7sehkdJ7NpEpF7V30HwfY = 27;

    public static final int sNl1PsFdXOs = 6;

    public static final int sRs6Rj5y7QjTbzivhZItkJ = 4;

    public static final int sYCf0H8k7LFbpnWmYE67H9TdHjLBV = 21;

    public static final int sZg3DQ7GQGm = 32;

    public static final int sjZUukokBJ5Q = 5;

    public static final int t62dPxcJcmEtlIrLTzs4CqmCMZID = 4;

    public static final int tBMS85TUzmv5QeUfJiPXEHdr8KzLx = 7;

    public static final int tKLUor9dHrZdUNBvlk = 3;

    public static final int tSUoqWgeHgDNJmy1Y = 8;

    public static final int tVVyhvxmZnmIW = 0;

    public static final int tjMaQD8m5auDXO = 24;

    public static final int traTLkqQtWORVcWsBbNbFk = 6;

    public static final int u51VdtnAFj76eAqSQGcZHymn9Q = 6;

    public static final int uDiOPYsda6wfL0Eo10Aj = 1;

    public static final int uGbagjo93H = 16;

    public static final int uIaHcX61ALQY19BUgtHmac = 4;

    public static final int uIzIRI8WqHltrbu4Twn8jw = 11;

    public static final int uQK9dGQOu4oCwyLYz730 = 10;

    public static final int uXy39HQxU6 = 31;

    public static final int udTana11grq = 7;

    public static final int uuyaSWHrVQ = 2;

    public static final int vLP6szVGt2eSe = 9;

    public static final int vQBmMRNRk7dSFyxdbvVxU4Q = 5;

    public static final int vZAsgvjFEEHG0ngdXSjlaWa9OTWcY = 0;

    public static final int vftLQNG3GfIhoRbIrPVbRy = 20;

    public static final int w08ClTBbiI3jMx7S9a5gH = 0;

    public static final int w1LDGpVKBt = 47;

    public static final int wFhjixGuznBz5vg6P = 25;

    public static final int wMk9BLWoy4YeRYwpi9HzGk = 2;

    public static final int wPCO2kMelztgVOO5UMhC = 2;

    public static final int wPirj14rxCwYRlJHTD3sN9VotSI = 2;

    public static final int wj6l6ioq3PgtinONw = 3;

    public static final int wjPvOyEW5bIpW85YCcMOczQ = 7;

    public static final int wo7hX2IMSZT = 1;

    public static final int ws0RuFrYdiJnLhW3opG16cli1 = 23;

    public static final int wyb82QRHYff2nBI5jkZycR = 5;

    public static final int x1Ck0PePIC5vOrsw2EEz = 4;

    public static final int x5nK7R43nCJ3WjYGRzpUdlBiPfYXP = 18;

    public static final int x8novnyBuOb2Ja = 6;

    public static final int xFuJX3t87nw4oGq1ccS17QG2 = 33;

    public static final int xKgwvqG69FXHOsHPA03hlD04alE = 14;

    public static final int xKuR3aqlvkxAQSjRL1OBFnYq69B = 5;

    public static final int xOY6HnJhBwbj3A99iLgZ3DSmr = 11;

    public static final int xUPS36gpaMNx0uUXZSZTq2aR = 3;

    public static final int xUmlWymlav4uenG4094d0cz0uy7v = 0;

    public static final int xUpNfg1DgEcwFEldqD3auCSs1z = 0;

    public static final int xWaSe1bezmMI1x = 3;

    public static final int xXm8s7FV9rK8Kdu7dteBZBVqirE = 61;

    public static final int xiTvkWVbV5HU4IFMYhDV = 9;

    public static final int xrnwVkypfrtLJD3kKQAaU49WiW = 1;

    public static final int yB9Rb1NbZb9sglCUvDyYVPW2Z = 5;

    public static final int yDdMNt2lvPptLUwk2scI5R9Eidi = 24;

    public static final int yMtv4P7vzxsSyYF9wpCGwi = 6;

    public static final int yg4UNToPfsZ3GRnsW = 6;

    public static final int yk1r2kEjg1zEy5sGuW = 12;

    public static final int yqLvGbFmZ19hk0 = 2;

    public static final int z9coiGTJCULIJopC3 = 3;

    public static final int zLnQXtWboqSbifUbTzGYsFon4LL = 2;

    public static final int zdqblIKdnxCNxIA7hH0UG = 16;

    public static final int zemqQXmLA06r8lsSwc2 = 11;

    public static final int zkJYAat85lZ0biiDaC = 4;

    public static final int zteuWmFA37wOE2wTla = 2;

    public static final int[] vgjvHnSD4vAkTrOrbFKyo = {
      2130968654,
      2130968661,
      2130968662,
      2130968831,
      2130968832,
      2130968833,
      2130968834,
      2130968835,
      2130968836,
      2130968875,
      2130968893,
      2130968894,
      2130968940,
      2130969029,
      2130969036,
      2130969044,
      2130969045,
      2130969048,
      2130969061,
      2130969079,
      2130969189,
      2130969255,
      2130969301,
      2130969310,
      2130969311,
      2130969405,
      2130969408,
      2130969501,
      2130969511
    };

    public static final int[] hEEX6bOY7 = {
      16842931
    };

    public static final int[] sfyNJhAQtN1iki = {
      16843071
    };

    public static final int[] qb7cniKiwt0 = {
    };

    public static final int[] CR9ordrWfceCfw5cv8bTyQpD2D5g = {
      2130968654,
      2130968661,
      2130968780,
      2130969029,
      2130969408,
      2130969511
    };

    public static final int[] sQ9DeNzVSkDe4VwG = {
      2130968960,
      2130969067
    };

    public static final int[] H3Goc1QfenzK = {
      16842994,
      2130968710,
      2130968711,
      2130969178,
      2130969179,
      2130969251,
      2130969364,
      2130969370
    };

    public static final int[] oa5zdAyojLu1sgbNb = {
      16843036,
      16843156,
      16843157,
      16843158,
      16843532,
      16843533
    };

    public static final int[] aCNE63vw6tT4Svbwp2cquL2UgUKw = {
      16842960,
      16843161
    };

    public static final int[] NEENVEZ8QvPbXBZ1rj9HZVqIxAf = {
      16843161,
      16843849,
      16843850,
      16843851
    };

    public static final int[] Psg5bdanX4 = {
      16842964,
      16843919,
      16844096,
      2130968940,
      2130968961,
      2130969168,
      2130969169,
      2130969399
    };

    public static final int[] YKbmSjgoy8Pz4e4RX5f = {
      2130969393,
      2130969394,
      2130969396,
      2130969397
    };

    public static final int[] PJkr86SYGwemyAt = {
      2130969166,
      2130969167
    };

    public static final int[] FjXXkODtZerFRVWG = {
      16843033,
      2130969383,
      2130969499,
      2130969500
    };

    public static final int[] egu1CED6Whu3LWhmTeKQQZ1 = {
      16843074,
      2130969495,
      2130969496,
      2130969497
    };

    public static final int[] yEObJWTFgBJoYNlxCcv = {
      16842804,
      16843117,
      16843118,
      16843119,
      16843120,
      16843666,
      16843667
    };

    public static final int[] PqFtBQDKOUsOgqkBLOL8CahdQ = {
      16842804,
      2130968647,
      2130968648,
      2130968649,
      2130968650,
      2130968651,
      2130968924,
      2130968925,
      2130968926,
      2130968927,
      2130968929,
      2130968930,
      2130968931,
      2130968932,
      2130968986,
      2130969008,
      2130969016,
      2130969102,
      2130969171,
      2130969449,
      2130969478
    };

    public static final int[] KWLhmPFmH2fV2ppCR2sIKeNZh = {
      16842839,
      16842926,
      2130968576,
      2130968577,
      2130968578,
      2130968579,
      2130968580,
      2130968581,
      2130968582,
      2130968583,
      2130968584,
      2130968585,
      2130968586,
      2130968587,
      2130968588,
      2130968590,
      2130968591,
      2130968592,
      2130968593,
      2130968594,
      2130968595,
      2130968596,
      2130968597,
      2130968598,
      2130968599,
      2130968600,
      2130968601,
      2130968602,
      2130968603,
      2130968604,
      2130968605,
      2130968606,
      2130968610,
      2130968616,
      2130968617,
      2130968618,
      2130968619,
      2130968646,
      2130968685,
      2130968703,
      2130968704,
      2130968705,
      2130968706,
      2130968707,
      2130968713,
      2130968714,
      2130968726,
      2130968735,
      2130968788,
      2130968789,
      2130968790,
      2130968791,
      2130968792,
      2130968793,
      2130968794,
      2130968801,
      2130968802,
      2130968809,
      2130968846,
      2130968889,
      2130968890,
      2130968891,
      2130968895,
      2130968897,
      2130968934,
      2130968935,
      2130968937,
      2130968938,
      2130968939,
      2130969044,
      2130969059,
      2130969174,
      2130969175,
      2130969176,
      2130969177,
      2130969180,
      2130969181,
      2130969182,
      2130969183,
      2130969184,
      2130969185,
      2130969186,
      2130969187,
      2130969188,
      2130969276,
      2130969277,
      2130969278,
      2130969300,
      2130969302,
      2130969317,
      2130969319,
      2130969320,
      2130969321,
      2130969346,
      2130969347,
      2130969348,
      2130969349,
      2130969380,
      2130969381,
      2130969416,
      2130969460,
      2130969462,
      2130969463,
      2130969464,
      2130969466,
      2130969467,
      2130969468,
      2130969469,
      2130969473,
      2130969474,
      2130969513,
      2130969514,
      2130969515,
      2130969516,
      2130969548,
      2130969557,
      2130969558,
      2130969559,
      2130969560,
      2130969561,
      2130969562,
      2130969563,
      2130969564,
      2130969565,
      2130969566
    };

    public static final int[] aYlWp2g84Is2XZ64I1 = {
      2130968655,
      2130968665,
      2130968667,
      2130969046,
      2130969222,
      2130969259,
      2130969547
    };

    public static final int[] FjiaUegCy0b49xO6kMrVb = {
      16843065,
      2130969034,
      2130969062,
      2130969231,
      2130969357,
      2130969359,
      2130969524,
      2130969527,
      2130969529
    };

    public static final int[] z79HAygC8OW10iMRqDeq2PeeDV = {
      2130968663,
      2130968940,
      2130968972,
      2130968973,
      2130968974,
      2130968975,
      2130968976,
      2130969037,
      2130969270,
      2130969272,
      2130969273
    };

    public static final int[] ipayxKIDG6h39Piff = {
      2130968663,
      2130968940,
      2130969071,
      2130969074,
      2130969076,
      2130969077,
      2130969080,
      2130969092,
      2130969093,
      2130969094,
      2130969101,
      2130969229
    };

    public static final int[] g5BsVZFd0Cnn8V = {
      16843840,
      2130968663,
      2130968675,
      2130968676,
      2130968677,
      2130968678,
      2130968679,
      2130968681,
      2130968682,
      2130968683,
      2130969022,
      2130969352,
      2130969355
    };

    public static final int[] xjknDDjagA4B = {
      2130968620
    };

    public static final int[] WMzodlQIb84JEgzognXiOWOmo8 = {
      16843071,
      16843072,
      2130968717,
      2130968718,
      2130968719,
      2130968721,
      2130968722,
      2130968723,
      2130968837,
      2130968838,
      2130968840,
      2130968841,
      2130968843
    };

    public static final int[] FpgNl74FZPGj4kFa0a4IsqXFRV = {
      16842804,
      16842901,
      16842904,
      16842923,
      16843039,
      16843087,
      16843237,
      2130968729,
      2130968730,
      2130968733,
      2130968734,
      2130968736,
      2130968737,
      2130968738,
      2130968740,
      2130968741,
      2130968742,
      2130968743,
      2130968744,
      2130968745,
      2130968746,
      2130968751,
      2130968752,
      2130968753,
      2130968755,
      2130968773,
      2130968774,
      2130968775,
      2130968776,
      2130968777,
      2130968778,
      2130968779,
      2130968952,
      2130969035,
      2130969049,
      2130969053,
      2130969331,
      2130969352,
      2130969355,
      2130969361,
      2130969475,
      2130969480
    };

    public static final int[] vnuAvb261A = {
      2130968728,
      2130968747,
      2130968748,
      2130968749,
      2130969350,
      2130969371,
      2130969372
    };

    public static final int[] lnXGgenGhoK8 = {
      2130968892,
      2130968917,
      2130968918,
      2130968922,
      2130968943,
      2130968985,
      2130969019,
      2130969024,
      2130969025,
      2130969063,
      2130969065,
      2130969066,
      2130969308,
      2130969309,
      2130969312,
      2130969313,
      2130969314,
      2130969386,
      2130969472,
      2130969479
    };

    public static final int[] lp9Szy5DHv = {
      2130968769,
      2130968772
    };

    public static final int[] uhs1GM0hCwL = {
      2130968770,
      2130969214,
      2130969351
    };

    public static final int[] Y0Ca06i915bk4z8Ju05x = {
      2130968784,
      2130968785,
      2130968844,
      2130968963,
      2130968964,
      2130968965,
      2130968966,
      2130968967,
      2130968968,
      2130968969,
      2130969225,
      2130969336,
      2130969338,
      2130969400,
      2130969501,
      2130969502,
      2130969512
    };

    public static final int[] g3IN4hi408qA4ShX = {
      2130969110,
      2130969111
    };

    public static final int[] baZE7cqKFS5GGGRO2LLkxi = {
      16843173,
      16843551,
      2130968621
    };

    public static final int[] PWlODXonSQ7Guk7CFQva = {
      16843015,
      2130968708,
      2130968715,
      2130968716
    };

    public static final int[] eFE147Ayn3fAhLT = {
      16842948,
      16842960,
      16842972,
      16842996,
      16842997,
      16842999,
      16843000,
      16843001,
      16843002,
      16843039,
      16843040,
      16843071,
      16843072,
      16843551,
      16843552,
      16843553,
      16843554,
      16843555,
      16843556,
      16843557,
      16843558,
      16843559,
      16843560,
      16843701,
      16843702,
      16843770,
      16843840,
      2130968624,
      2130968670,
      2130968671,
      2130968672,
      2130968725,
      2130968826,
      2130968827,
      2130968923,
      2130968988,
      2130968989,
      2130968990,
      2130968991,
      2130968992,
      2130968993,
      2130968994,
      2130968995,
      2130968996,
      2130968997,
      2130968998,
      2130968999,
      2130969000,
      2130969002,
      2130969003,
      2130969004,
      2130969005,
      2130969006,
      2130969112,
      2130969113,
      2130969114,
      2130969115,
      2130969116,
      2130969117,
      2130969118,
      2130969119,
      2130969120,
      2130969121,
      2130969122,
      2130969123,
      2130969124,
      2130969125,
      2130969126,
      2130969127,
      2130969128,
      2130969129,
      2130969130,
      2130969131,
      2130969132,
      2130969133,
      2130969134,
      2130969135,
      2130969136,
      2130969137,
      2130969138,
      2130969139,
      2130969140,
      2130969141,
      2130969142,
      2130969143,
      2130969144,
      2130969145,
      2130969146,
      2130969147,
      2130969148,
      2130969149,
      2130969150,
      2130969151,
      2130969152,
      2130969153,
      2130969155,
      2130969156,
      2130969157,
      2130969158,
      2130969159,
      2130969160,
      2130969161,
      2130969162,
      2130969245,
      2130969246,
      2130969284,
      2130969291,
      2130969533,
      2130969535,
      2130969549
    };

    public static final int[] TPTW49ZcAu48EIO = {
      16842948,
      16842965,
      16842966,
      16842967,
      16842968,
      16842969,
      16842972,
      16843039,
      16843040,
      16843071,
      16843072,
      16843699,
      16843700,
      16843840,
      2130968670,
      2130968671,
      2130968672,
      2130968725,
      2130968823,
      2130968826,
      2130968827,
      2130968988,
      2130968989,
      2130968990,
      2130968991,
      2130968992,
      2130968993,
      2130968994,
      2130968995,
      2130968996,
      2130968997,
      2130968998,
      2130968999,
      2130969000,
      2130969002,
      2130969003,
      2130969004,
      2130969005,
      2130969006,
      2130969104,
      2130969112,
      2130969113,
      2130969114,
      2130969115,
      2130969116,
      2130969117,
      2130969118,
      2130969119,
      2130969120,
      2130969121,
      2130969122,
      2130969123,
      2130969124,
      2130969125,
      2130969126,
      2130969127,
      2130969128,
      2130969129,
      2130969130,
      2130969131,
      2130969132,
      2130969133,
      2130969134,
      2130969135,
      2130969136,
      2130969137,
      2130969138,
      2130969139,
      2130969140,
      2130969141,
      2130969142,
      2130969143,
      2130969144,
      2130969145,
      2130969146,
      2130969147,
      2130969148,
      2130969149,
      2130969150,
      2130969151,
      2130969152,
      2130969153,
      2130969155,
      2130969156,
      2130969157,
      2130969158,
      2130969159,
      2130969160,
      2130969161,
      2130969162,
      2130969165
    };

    public static final int[] OZHuHv4QTSMgAAhQzKk76xThrm = {
      2130968829,
      2130969295
    };

    public static final int[] iKHI5XyLU9UIUZxc = {
      16842948,
      16842960,
      16842972,
      16842996,
      16842997,
      16842999,
      16843000,
      16843001,
      16843002,
      16843039,
      16843040,
      16843071,
      16843072,
      16843189,
      16843190,
      16843551,
      16843552,
      16843553,
      16843554,
      16843555,
      16843556,
      16843557,
      16843558,
      16843559,
      16843560,
      16843701,
      16843702,
      16843770,
      16843840,
      2130968624,
      2130968670,
      2130968671,
      2130968672,
      2130968725,
      2130968826,
      2130968827,
      2130968888,
      2130968923,
      2130968988,
      2130968989,
      2130968990,
      2130968991,
      2130968992,
      2130968993,
      2130968994,
      2130968995,
      2130968996,
      2130968997,
      2130968998,
      2130968999,
      2130969000,
      2130969002,
      2130969003,
      2130969004,
      2130969005,
      2130969006,
      2130969112,
      2130969113,
      2130969114,
      2130969115,
      2130969116,
      2130969117,
      2130969118,
      2130969119,
      2130969120,
      2130969121,
      2130969122,
      2130969123,
      2130969124,
      2130969125,
      2130969126,
      2130969127,
      2130969128,
      2130969129,
      2130969130,
      2130969131,
      2130969132,
      2130969133,
      2130969134,
      2130969135,
      2130969136,
      2130969137,
      2130969138,
      2130969139,
      2130969140,
      2130969141,
      2130969142,
      2130969143,
      2130969144,
      2130969145,
      2130969146,
      2130969147,
      2130969148,
      2130969149,
      2130969150,
      2130969151,
      2130969152,
      2130969153,
      2130969155,
      2130969156,
      2130969157,
      2130969158,
      2130969159,
      2130969160,
      2130969161,
      2130969162,
      2130969245,
      2130969246,
      2130969284,
      2130969291,
      2130969533,
      2130969535
    };

    public static final int[] jMkk3u4ecS6hcSmUD7Z1M = {
      2130969098,
      2130969398
    };

    public static final int[] gONucELiMscoD0CkuBbzEvXUeyHh = {
      16842931,
      2130969107,
      2130969108,
      2130969109,
      2130969154,
      2130969163,
      2130969164
    };

    public static final int[] Ne5vnPHGG9wivZqOp4E8gKczZlss = {
      2130968645,
      2130968869,
      2130968870,
      2130968871,
      2130968872,
      2130968873,
      2130968874,
      2130968876,
      2130968877
    };

    public static final int[] b4NVl0jkLUEWMoTKJxlB9Qj3dvx = {
      2130968643,
      2130968644,
      2130968668,
      2130968787,
      2130968928,
      2130969021,
      2130969379,
      2130969483
    };

    public static final int[] WWBWdY3oc91QeEBb = {
      2130968783,
      2130968940,
      2130968970,
      2130969035,
      2130969361,
      2130969368
    };

    public static final int[] YVfwDnLpsFW = {
      2130968673,
      2130968674
    };

    public static final int[] qtfoNzxaa0s98a = {
      16842766,
      2130968663,
      2130968664,
      2130968684,
      2130968940,
      2130968952,
      2130968977,
      2130968978,
      2130969035,
      2130969047,
      2130969224,
      2130969307,
      2130969331,
      2130969352,
      2130969355,
      2130969361,
      2130969542
    };

    public static final int[] yIU0Nahf04adK5C7DkW4EcYrZQ9A = {
      2130968673
    };

    public static final int[] ij0QHcoToDI49DsUfaaNk8N9i = {
      2130969088,
      2130969172
    };

    public static final int[] JPsWhM8CbgkRzEa6LNj = {
      2130969009,
      2130969010,
      2130969011,
      2130969012,
      2130969013,
      2130969014
    };

    public static final int[] JloLm62uK10vobByC1ZzDl2 = {
      16844082,
      16844083,
      16844095,
      16844143,
      16844144,
      2130969007,
      2130969015,
      2130969016,
      2130969017,
      2130969540
    };

    public static final int[] OojE3Vkek108381ryy8Z = {
      16843017,
      16843264,
      2130969018
    };

    public static final int[] oRnfvsmORmMZWCG9JN4dqoB8L36P = {
      16843165,
      16843166,
      16843169,
      16843170,
      16843171,
      16843172,
      16843265,
      16843275,
      16844048,
      16844049,
      16844050,
      16844051
    };

    public static final int[] sKs4BXMsECT0zkQSBfJbj0siU = {
      16843173,
      16844052
    };

    public static final int[] Z8CQW3bcApcP4RPkaSsX = {
      2130968623,
      2130968701,
      2130968845,
      2130968866,
      2130969268,
      2130969332,
      2130969333,
      2130969334,
      2130969551
    };

    public static final int[] bDRt8WLaSzukgWoM1FitJIW = {
      2130969270,
      2130969272,
      2130969273
    };

    public static final int[] ss9Wg2O5YBqDJbzLcoVnS = {
      16843551,
      16843552,
      16843553,
      16843554,
      16843555,
      16843556,
      16843557,
      16843558,
      16843559,
      16843560,
      16843770,
      16843840,
      2130968868,
      2130969020,
      2130969245,
      2130969247,
      2130969533,
      2130969535
    };

    public static final int[] Kg0YMVWIEsC2GfjYfnqpkqj4a = {
      16843551,
      16843554,
      16843555,
      16843556,
      16843557,
      16843558,
      16843559,
      16843560,
      16843770,
      16843840,
      2130968868,
      2130969020,
      2130969245,
      2130969247,
      2130969533,
      2130969535,
      2130969553,
      2130969554,
      2130969555,
      2130969556
    };

    public static final int[] gFbVOupEt6WrJhC = {
      2130968868,
      2130968923,
      2130969020,
      2130969096,
      2130969247,
      2130969284,
      2130969286,
      2130969287,
      2130969288,
      2130969289,
      2130969373,
      2130969533
    };

    public static final int[] UJdQx7k2kfUWq = {
      16843551,
      16843554,
      16843555,
      16843556,
      16843557,
      16843558,
      16843559,
      16843560,
      16843770,
      16843840,
      2130968868,
      2130969020,
      2130969245,
      2130969247,
      2130969533,
      2130969535,
      2130969552,
      2130969553,
      2130969554,
      2130969555
    };

    public static final int[] xWMOANfbNhotO7ssHE = {
      2130969020,
      2130969247,
      2130969248,
      2130969249,
      2130969261,
      2130969263,
      2130969264,
      2130969537,
      2130969538,
      2130969539
    };

    public static final int[] r9jzWdiJyT2EFy3oGtXXQ6bO6 = {
      16842948,
      16842996,
      16842997,
      16842999,
      16843000,
      16843001,
      16843002,
      16843701,
      16843702,
      2130968670,
      2130968671,
      2130968672,
      2130968725,
      2130968826,
      2130968827,
      2130969112,
      2130969113,
      2130969114,
      2130969115,
      2130969116,
      2130969117,
      2130969118,
      2130969119,
      2130969120,
      2130969121,
      2130969122,
      2130969123,
      2130969124,
      2130969125,
      2130969126,
      2130969127,
      2130969128,
      2130969129,
      2130969130,
      2130969131,
      2130969132,
      2130969133,
      2130969134,
      2130969135,
      2130969136,
      2130969137,
      2130969138,
      2130969139,
      2130969140,
      2130969141,
      2130969142,
      2130969144,
      2130969145,
      2130969146,
      2130969147,
      2130969148,
      2130969149,
      2130969150,
      2130969151,
      2130969152,
      2130969153,
      2130969155,
      2130969156,
      2130969157,
      2130969158,
      2130969159,
      2130969160,
      2130969161,
      2130969162,
      2130969223,
      2130969227,
      2130969230,
      2130969234
    };

    public static final int[] wB5sgPaobOp = {
      16842927,
      16842948,
      16843046,
      16843047,
      16843048,
      2130968894,
      2130968896,
      2130969228,
      2130969360
    };

    public static final int[] xmvWI3vFHwtX52xC5bD = {
      16842931,
      16842996,
      16842997,
      16843137
    };

    public static final int[] GVfEDBgtO1jjToCtiG9Lv = {
      2130969060,
      2130969064
    };

    public static final int[] F1o8E5rfocGcnqyX = {
      16843436,
      16843437
    };

    public static final int[] pD5f7ViTRvV = {
      2130968656,
      2130968657,
      2130968658,
      2130968659
    };

    public static final int[] t9k3ATfoK9Bp1fddZZu45FXo = {
      2130969191,
      2130969192,
      2130969193,
      2130969194,
      2130969195
    };

    public static final int[] lYkgfJvGjuW2b636A = {
      16843296
    };

    public static final int[] i1fCkGi0YB5lUdr31fPKV6 = {
      16842964,
      16843191,
      16843192,
      16843193,
      16843194,
      16843237,
      2130968663,
      2130968664,
      2130968854,
      2130968940,
      2130969048,
      2130969050,
      2130969051,
      2130969052,
      2130969054,
      2130969055,
      2130969331,
      2130969352,
      2130969355,
      2130969401,
      2130969402
    };

    public static final int[] MPXAaJ3ec63QP = {
      2130968727,
      2130969350,
      2130969372
    };

    public static final int[] oYSKNDn8EZcUZaV = {
      16843277,
      2130968878,
      2130968879,
      2130968880,
      2130968881,
      2130969258,
      2130969318,
      2130969567,
      2130969568,
      2130969569
    };

    public static final int[] p2eEsIP2qQrolK20Of54VlNAIN = {
      16843191,
      16843192,
      16843193,
      16843194,
      2130969072,
      2130969081,
      2130969082,
      2130969089,
      2130969090,
      2130969094
    };

    public static final int[] nin13dzs7zjvrmVY60EQ3kQrKADr = {
      16843237,
      2130968720,
      2130968729,
      2130968731,
      2130968732,
      2130968733,
      2130969331,
      2130969352,
      2130969355,
      2130969395,
      2130969401,
      2130969402
    };

    public static final int[] vJjik07FuF4buG7sFGv53cusmG = {
      2130968715,
      2130969543
    };

    public static final int[] oU0SaIaeNvgLufO3WOT4id = {
      2130968715,
      2130969543
    };

    public static final int[] W8uQr6fEDbR1Y8cZsd7Ao2GCa = {
      2130969352,
      2130969355
    };

    public static final int[] c0X8krQW94AVXg6y32BmKwnb5YX = {
      16843958,
      16844159,
      2130969171
    };

    public static final int[] HJBG7uCSeaIN5PpyhDlFrz12LBUO = {
      16842804,
      16844159,
      2130969171
    };

    public static final int[] Kz3Qn3W5fn2D = {
      2130968771,
      2130969097
    };

    public static final int[] SE6N9V1hp8UiYjyKmjf15fO = {
      2130969254
    };

    public static final int[] OwTL1zPCxC16TESzk = {
      16842766,
      16842960,
      16843156,
      16843230,
      16843231,
      16843232
    };

    public static final int[] Q9harMsfFbjUbg = {
      16842754,
      16842766,
      16842960,
      16843014,
      16843156,
      16843230,
      16843231,
      16843233,
      16843234,
      16843235,
      16843236,
      16843237,
      16843375,
      2130968589,
      2130968607,
      2130968609,
      2130968622,
      2130968830,
      2130969054,
      2130969055,
      2130969260,
      2130969358,
      2130969518
    };

    public static final int[] uWo9cXLkz0Hg = {
      16842926,
      16843052,
      16843053,
      16843054,
      16843055,
      16843056,
      16843057,
      2130969306,
      2130969403
    };

    public static final int[] JsbJTXAHcUd = {
      2130969236,
      2130969237,
      2130969238,
      2130969239,
      2130969240,
      2130969241
    };

    public static final int[] d809gtTzdgSWIaah2MZ = {
      2130968624,
      2130968923,
      2130969244,
      2130969246,
      2130969284,
      2130969533
    };

    public static final int[] qoRTRr2tYEzwpwcJLeG67lT9dZI = {
      2130969262,
      2130969265
    };

    public static final int[] STmt6H0abazDt = {
      2130968627,
      2130968867,
      2130969104,
      2130969242,
      2130969245,
      2130969362
    };

    public static final int[] KcrSMAIYRdUryITndkM = {
      2130968882,
      2130969105
    };

    public static final int[] NaXkBfntPTVgYdHe5p = {
      2130969446,
      2130969447,
      2130969448
    };

    public static final int[] PQfxIV5kiQveVZf71WTPZbRfX = {
      16842964,
      16842973,
      16843039,
      2130968940,
      2130969028,
      2130969071,
      2130969073,
      2130969075,
      2130969076,
      2130969077,
      2130969078,
      2130969081,
      2130969082,
      2130969083,
      2130969084,
      2130969085,
      2130969086,
      2130969087,
      2130969091,
      2130969094,
      2130969229,
      2130969352,
      2130969355
    };

    public static final int[] UB4MhHW0cyFHZoZPYMAJlzPcVl1 = {
      2130968768,
      2130969445
    };

    public static final int[] NPhgv6hrGozu93GtJxZ = {
      2130968919,
      2130968920,
      2130968921,
      2130969170,
      2130969219,
      2130969226,
      2130969250,
      2130969257,
      2130969266,
      2130969519,
      2130969520,
      2130969521
    };

    public static final int[] ZfOjiToRBNTCyhhRlnOHtJq = {
      16843126,
      16843465,
      2130969267
    };

    public static final int[] wuBDufWwBaGyT = {
      2130969392
    };

    public static final int[] KTb6BjLZwcAVihuK = {
      16842972,
      16843551,
      2130969143,
      2130969245,
      2130969549
    };

    public static final int[] qBJuKfjKU5fuNXxr9KS5zEOISxq = {
      2130969214
    };

    public static final int[] MDzzLEUF4gJ = {
      2130969232,
      2130969546
    };

    public static final int[] Dp9SnABYON3NM72c = {
      2130969269,
      2130969275
    };

    public static final int[] ifqVI3gAtrkYLg = {
      16842948,
      16842987,
      16842993,
      2130968979,
      2130968980,
      2130968981,
      2130968982,
      2130968983,
      2130969106,
      2130969329,
      2130969378,
      2130969384
    };

    public static final int[] kBhgF7057WjjQ = {
      2130969068
    };

    public static final int[] mNpxF39Hp = {
      2130968680
    };

    public static final int[] zk9kYKMrvOAl2ZF = {
      16842970,
      16843039,
      16843296,
      16843364,
      2130968773,
      2130968822,
      2130968883,
      2130969023,
      2130969056,
      2130969103,
      2130969315,
      2130969316,
      2130969344,
      2130969345,
      2130969404,
      2130969412,
      2130969550
    };

    public static final int[] lUgJXKCUcA9Vh4g8xQqEn6k9rB5O = {
      2130968849,
      2130968850,
      2130968851,
      2130968852,
      2130968853,
      2130968855,
      2130968856,
      2130968857,
      2130968858,
      2130968859
    };

    public static final int[] DHaMHCrVSzaznQDp = {
      2130968837,
      2130968838,
      2130968839,
      2130968840,
      2130968841,
      2130968842,
      2130968843,
      2130969352,
      2130969355,
      2130969401,
      2130969402
    };

    public static final int[] ZBXM1Tcgfv1bOoSQWjfxzjwICJD = {
      16842766,
      16842788,
      16843078,
      16843486,
      16843487,
      2130969026,
      2130969027,
      2130969099,
      2130969100,
      2130969484,
      2130969485,
      2130969486,
      2130969487,
      2130969488,
      2130969492,
      2130969493,
      2130969494,
      2130969498,
      2130969524,
      2130969525,
      2130969526,
      2130969528
    };

    public static final int[] ixUHsXhFZmi = {
      2130969375,
      2130969376,
      2130969377
    };

    public static final int[] iz42vKQtmYnXC = {
      16843039,
      2130968608,
      2130968625,
      2130968660,
      2130968663,
      2130968664,
      2130968940,
      2130969220
    };

    public static final int[] NY2MqEOpqcpgV = {
      16842930,
      16843126,
      16843131,
      16843362,
      2130969301
    };

    public static final int[] b66ZZggeIx = {
      16842960,
      2130968828
    };

    public static final int[] PIEGXzBovvoQYZgupuEGWiMF = {
      16843036,
      16843156,
      16843157,
      16843158,
      16843532,
      16843533
    };

    public static final int[] Q0gt9AxZdi = {
      16843161
    };

    public static final int[] RmtY8LgZz0 = {
      2130968884
    };

    public static final int[] MJCZxK9Uk4goUSkRtj9p2 = {
      16843044,
      16843045,
      16843074,
      2130969363,
      2130969382,
      2130969414,
      2130969415,
      2130969417,
      2130969489,
      2130969490,
      2130969491,
      2130969523,
      2130969530,
      2130969531
    };

    public static final int[] ypYeeCMcVBllapsL4m = {
      2130969543
    };

    public static final int[] NUr3KmvdjlcX7Z = {
      16842754,
      16842994,
      16843087
    };

    public static final int[] NAGuzoHzBEUql7yC = {
      2130969418,
      2130969419,
      2130969420,
      2130969421,
      2130969422,
      2130969423,
      2130969424,
      2130969425,
      2130969426,
      2130969427,
      2130969428,
      2130969429,
      2130969430,
      2130969431,
      2130969432,
      2130969433,
      2130969434,
      2130969435,
      2130969436,
      2130969437,
      2130969438,
      2130969439,
      2130969440,
      2130969442,
      2130969443,
      2130969444
    };

    public static final int[] AdmINqc8LddahmUiYjSZCWCJg = {
      16842901,
      16842902,
      16842903,
      16842904,
      16842906,
      16842907,
      16843105,
      16843106,
      16843107,
      16843108,
      16843692,
      16844165,
      2130969008,
      2130969016,
      2130969449,
      2130969478
    };

    public static final int[] hld2fAWQB3glJ = {
      2130969476
    };

    public static final int[] Jf81WNmeCmYOB5yBQP05kKUmduv = {
      16842766,
      16842906,
      16843088,
      2130968690,
      2130968691,
      2130968692,
      2130968693,
      2130968694,
      2130968695,
      2130968696,
      2130968697,
      2130968698,
      2130968699,
      2130968700,
      2130968860,
      2130968861,
      2130968862,
      2130968863,
      2130968864,
      2130968865,
      2130968944,
      2130968945,
      2130968946,
      2130968947,
      2130968948,
      2130968949,
      2130968953,
      2130968954,
      2130968955,
      2130968956,
      2130968957,
      2130968958,
      2130968959,
      2130968962,
      2130969030,
      2130969031,
      2130969032,
      2130969033,
      2130969040,
      2130969041,
      2130969042,
      2130969043,
      2130969279,
      2130969280,
      2130969281,
      2130969282,
      2130969283,
      2130969292,
      2130969293,
      2130969294,
      2130969303,
      2130969304,
      2130969305,
      2130969352,
      2130969355,
      2130969387,
      2130969388,
      2130969389,
      2130969390,
      2130969391,
      2130969409,
      2130969410,
      2130969411
    };

    public static final int[] N5QopJ9gOAaLE = {
      16842804,
      2130968950,
      2130968951
    };

    public static final int[] gPpQHVgbzX9TG9Pw1C2mAKpx = {
      16842927,
      16843072,
      2130968709,
      2130968781,
      2130968782,
      2130968831,
      2130968832,
      2130968833,
      2130968834,
      2130968835,
      2130968836,
      2130969189,
      2130969190,
      2130969221,
      2130969229,
      2130969252,
      2130969253,
      2130969301,
      2130969405,
      2130969406,
      2130969407,
      2130969501,
      2130969503,
      2130969504,
      2130969505,
      2130969506,
      2130969507,
      2130969508,
      2130969509,
      2130969510
    };

    public static final int[] lNBG0M3tR5V = {
      16842804,
      16842965,
      16842998,
      16843071,
      16843072,
      16843087,
      2130968663
    };

    public static final int[] FEtOgnXZFjbY7tEtik = {
      16843552,
      16843553,
      16843554,
      16843555,
      16843556,
      16843557,
      16843558,
      16843559,
      16843560,
      16843770,
      16843840
    };

    public static final int[] GP8BfCN6DX490nF6P = {
      16842960,
      2130968652,
      2130968824,
      2130968825,
      2130968936,
      2130969105,
      2130969243,
      2130969284,
      2130969385,
      2130969532,
      2130969534
    };

    public static final int[] gPbZ2YWks8JgZnSd8ANh = {
      2130968828,
      2130969323,
      2130969324,
      2130969325,
      2130969326
    };

    public static final int[] YlNLsNoEoac7adopz8whPo = {
      16842752,
      16842970,
      2130969271,
      2130969274,
      2130969481
    };

    public static final int[] bnAKGKuqBUVRHTj4SREJqsRuq = {
      16842964,
      2130968663,
      2130968664
    };

    public static final int[] MMq0lOoz5U6YBzVQF = {
      16842948
    };

    public static final int[] Rng8jvXFxfGnahBhW0jGtWav07pjO = {
      16842960,
      16842994,
      16842995
    };

    private styleable() {}
  }

  public static final class xml {
    private xml() {}
  }
}
