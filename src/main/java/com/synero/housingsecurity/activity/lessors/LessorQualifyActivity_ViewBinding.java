/*
 * Connects LessorQualifyActivity's fields to views looked up by id under a root view. It routes
 * clicks on the back layout, next, history and inform views to the activity's onViewClicked. The
 * click views are kept in fields so that unbind can detach their listeners. Unbind then clears
 * every bound field and may run only once.
 */
package com.synero.housingsecurity.activity.lessors;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.RefreshRecyclerView;

/**
 * Provides unbinding for {@link LessorQualifyActivity} (view binding)
 */
public class LessorQualifyActivity_ViewBinding implements Unbinder
{
	/**
	 * Set to null by unbind; a null value marks the bindings as already cleared.
	 */
	private LessorQualifyActivity target;

	/**
	 * These four views are kept only so that unbind can remove their click listeners.
	 */
	private View topBackLayoutView;
	private View nextView;
	private View historyTvView;
	private View informTvView;

	public LessorQualifyActivity_ViewBinding( LessorQualifyActivity target )
	{
		// Uses the window's decor view as the root, so the activity's layout must already be set
		// or the required lookups fail.
		this( target , target.getWindow()
				.getDecorView() );
	}

	public LessorQualifyActivity_ViewBinding( final LessorQualifyActivity target , View source )
	{
		this.target = target;

		View view;
		// The description string is used only in the error raised when the id is missing from the
		// layout.
		view = Utils.findRequiredView( source , R.id.top_back_layout ,
				"field 'topBackLayout' and method 'onViewClicked'" );
		target.topBackLayout = Utils.castView( view , R.id.top_back_layout ,
				"field 'topBackLayout'" , LinearLayout.class );
		topBackLayoutView = view;
		// A debouncing listener drops rapid repeated clicks, for example a double tap on next that
		// would otherwise send two save requests.
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick( View p0 )
			{
				// All four listeners call the same method, which branches on the clicked view's
				// id.
				target.onViewClicked( p0 );
			}
		} );
		// Views without click handling are looked up and cast in a single call.
		target.topbarLayout = Utils.findRequiredViewAsType( source , R.id.topbar_layout ,
				"field 'topbarLayout'" , RelativeLayout.class );
		target.qualifyRv = Utils.findRequiredViewAsType( source , R.id.qualify_rv ,
				"field 'qualifyRv'" , RefreshRecyclerView.class );
		target.emptyTv = Utils.findRequiredViewAsType( source , R.id.empty_tv ,
				"field 'emptyTv'" , TextView.class );
		view = Utils.findRequiredView( source , R.id.next ,
				"field 'next' and method 'onViewClicked'" );
		target.next = Utils.castView( view , R.id.next , "field 'next'" , TextView.class );
		nextView = view;
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick( View p0 )
			{
				target.onViewClicked( p0 );
			}
		} );
		view = Utils.findRequiredView( source , R.id.history_tv ,
				"field 'historyTv' and method 'onViewClicked'" );
		target.historyTv = Utils.castView( view , R.id.history_tv , "field 'historyTv'" ,
				TextView.class );
		historyTvView = view;
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick( View p0 )
			{
				target.onViewClicked( p0 );
			}
		} );
		view = Utils.findRequiredView( source , R.id.inform_tv ,
				"field 'informTv' and method 'onViewClicked'" );
		target.informTv = Utils.castView( view , R.id.inform_tv , "field 'informTv'" ,
				TextView.class );
		informTvView = view;
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick( View p0 )
			{
				target.onViewClicked( p0 );
			}
		} );
	}

	@Override
	public void unbind()
	{
		LessorQualifyActivity target = this.target;
		// Calling unbind a second time throws instead of clearing the fields again.
		if ( target == null )
		{
			throw new IllegalStateException( "Bindings already cleared." );
		}
		// The target is cleared first, so the null check above catches any later call.
		this.target = null;

		target.topBackLayout = null;
		target.topbarLayout = null;
		target.qualifyRv = null;
		target.emptyTv = null;
		target.next = null;
		target.historyTv = null;
		target.informTv = null;

		// Removing the listeners releases the activity they capture, so the views no longer hold a
		// reference to it.
		topBackLayoutView.setOnClickListener( null );
		topBackLayoutView = null;
		nextView.setOnClickListener( null );
		nextView = null;
		historyTvView.setOnClickListener( null );
		historyTvView = null;
		informTvView.setOnClickListener( null );
		informTvView = null;
	}
}
