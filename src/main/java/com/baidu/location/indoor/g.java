package com.baidu.location.indoor;

import com.baidu.location.BDLocation;

import java.util.Date;

class g implements l.a {
   final e a_3;

   g(e engine) {
	  this.a_3 = engine;
   }

   @Override
   public synchronized void a(double x, double y, double direction, long time) {
	  if(!this.a_3.n_2) {
		 return;
	  }

	  this.a_3.J = 0.4D;
	  this.a_3.ad.a(x, y, direction, time);
	  double[] result = com.baidu.location.indoor.mapversion.a.a.a(this.a_3.w, x, y, direction);
	  if(result != null && result[0] != -1.0D && result[0] == 0.0D) {
		 this.a_3.I = result[2];
		 this.a_3.H = result[1];
		 // M is cleared only once it holds more than 50 entries, so it peaks at 51: at size 50 no
		 // clear, the add makes 51, and the next call clears it and adds one.
		 if(this.a_3.M.size() > 50) {
			this.a_3.M.clear();
		 }

		 this.a_3.M.add(this.a_3.new h(this.a_3.j.d(), x, direction, y));
		 this.a_3.u++;

		 try {
			BDLocation location = new BDLocation();
			location.setLocType(161);
			location.setLatitude(result[2]);
			location.setLongitude(result[1]);
			location.setDirection((float)direction);

			Date date = new Date();
			location.setTime(this.a_3.b_3.format(date));
			location.setFloor(this.a_3.w);
			location.setBuildingID(this.a_3.x);
			location.setBuildingName(this.a_3.z_2);
			location.setParkAvailable(this.a_3.C);
			location.setIndoorLocMode(true);

			if(this.a_3.T) {
			   location.setRadius(8.0F);
			} else {
				location.setRadius(15.0F);
			}

			// Radius, direction and speed are taken from result elements 5, 6 and 8, so the radius
			// set just above is replaced by result[5].
			location.setFusionLocInfo("res", result);
			location.setRadius((float)result[5]);
			location.setDirection((float)result[6]);
			location.setSpeed((float)result[8]);
			location.setNetworkLocationType("dr");
			// The "dr2" copy goes to U when U exists and U.c() is true, otherwise to b with code
			// 21; the "dr" original goes to ad.a, and d() runs when that returns false.
			BDLocation copy = new BDLocation(location);
			copy.setNetworkLocationType("dr2");
			if((this.a_3.U == null || !this.a_3.U.c())) {
				this.a_3.b(copy, 21);
			} else {
				this.a_3.U.a(copy);
			}

			if(!this.a_3.ad.a(location, result[5], "dr")) {
			   this.a_3.d();
			}
		 } catch (Exception ignored) {
		 }
	  }
   }
}
