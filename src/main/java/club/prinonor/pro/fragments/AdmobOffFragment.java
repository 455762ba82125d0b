/*
 * Inflates the admob_off layout and uses ButterKnife to bind its power_off button to
 * disableButton. It then returns the inflated view for the fragment to host.
 */
package club.prinonor.pro.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import club.prinonor.pro.R;

public class AdmobOffFragment extends Fragment
{


	@BindView(R.id.power_off)
	Button disableButton;




	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.admob_off, container, false);

		ButterKnife.bind(this, view);



		return view;
	}






}
